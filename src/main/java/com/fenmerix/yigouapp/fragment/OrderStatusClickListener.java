/*
 * Row click handler that passes getName() of the order at the captured position to
 * showCommissionDialog on the adapter's order object.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderStatusClickListener implements View.OnClickListener {
    final TouristCarOrderAdapter2 adapter;
    private final int position;

    OrderStatusClickListener(TouristCarOrderAdapter2 adapter2, int position) {
        this.adapter = adapter2;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.order.showCommissionDialog(((UserProfile) adapter.orders.get(this.position)).getName());
    }
}
