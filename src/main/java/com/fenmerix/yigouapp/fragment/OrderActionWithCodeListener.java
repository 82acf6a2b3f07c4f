/*
 * Row click handler for rejecting an order: it passes the getType value of the order at the stored
 * position, together with the stored code and action "2", to the adapter's showRejectDialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderActionWithCodeListener implements View.OnClickListener {
    final OrderAdapter adapter;
    private final int position;
    /**
     * Passed through unchanged to showRejectDialog on every click.
     */
    private final int code;

    OrderActionWithCodeListener(OrderAdapter adapter, int position, int code) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        adapter.showRejectDialog(((UserProfile) adapter.orders.get(position)).getType(), code,"2");
    }


}
