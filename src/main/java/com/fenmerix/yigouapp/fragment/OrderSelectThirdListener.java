/*
 * Row click handler that asks the adapter to show its call dialog with the getType value of the
 * order at the position fixed when the listener was created.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderSelectThirdListener implements View.OnClickListener {
    final OrderAdapter adapter;
    private final int position;

    OrderSelectThirdListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.showCallDialog(((UserProfile) adapter.orders.get(position)).getType());
    }
}
