/*
 * Row click handler that calls the fragment's showCallDialog, reached through the adapter, with
 * the getCode value of the order at the position fixed at creation.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

//打电话
class PhoneCallListener implements View.OnClickListener {
    final OrderAdapter adapter;
    private final int position;

    PhoneCallListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.fragment.showCallDialog(((UserProfile) adapter.orders.get(position)).getCode());

    }
}
