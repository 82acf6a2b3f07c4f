/*
 * Row click handler that looks up the order at its stored list position and asks the adapter to
 * show its accept dialog with that order's getType value and action "1".
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderActionListener implements View.OnClickListener {
    final OrderAdapter adapter;
    /**
     * Fixed at creation, so a click reads whatever order sits at this index in adapter.orders at
     * that moment.
     */
    private final int position;

    OrderActionListener(OrderAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.showAcceptDialog(((UserProfile) adapter.orders.get(position)).getType(),"1");

    }
}
