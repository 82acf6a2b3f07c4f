/*
 * Row click handler that shows the fragment's own call dialog, reached through the adapter, with
 * the getCode value of the order at the position stored at creation.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

//打电话
class PhoneCallAltListener implements View.OnClickListener {
    final OrderAdapter adapter;
    private final int position;

    PhoneCallAltListener(OrderAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.fragment.showCallDialog(((UserProfile) adapter.orders.get(position)).getCode());

    }
}
