/*
 * Click handler that makes the host show its first tab fragment in the tab container, passing
 * index 0 to switchTab.
 */
package com.fenmerix.yigouapp.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenmerix.wischong.R;

class TabClickListener
  implements android.view.View.OnClickListener
{

    final TouristCarBillTabFragment host;

    TabClickListener(TouristCarBillTabFragment override)
    {
        this.host = override;
    }

    public void onClick(View arg0)
    {
        // tabFragments must already have an entry at index 0 when this is clicked.
        host.switchTab(R.id.tourist_car_bill_tab_fragment, (Fragment)host.tabFragments.get(0), 0);
    }
}
