/*
 * Click handler for the name text of each order row, holding its adapter; a click performs no
 * action.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

class OrderTitleClickListener
  implements android.view.View.OnClickListener
{

    final OrderListAdapter3 adapter;

    OrderTitleClickListener(OrderListAdapter3 override)
    {
        this.adapter = override;
    }

    public void onClick(View v)
    {
    }
}
