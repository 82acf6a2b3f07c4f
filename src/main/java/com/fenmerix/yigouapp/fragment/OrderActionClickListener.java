/*
 * Row-button listener that reads the clicked order's status string from getPath at click time and
 * picks a fragment dialog: "0" opens the agree dialog with the order's getType value and the fixed
 * string "8003", "1" opens the payment notification dialog with its getName value, and any other
 * status does nothing.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

/**
 * Confirms a pending order or sends a notification for a grabbed order.
 */
class OrderActionClickListener implements android.view.View.OnClickListener {

    final DriverOrderAdapter adapter;
    private final int position;

    OrderActionClickListener(DriverOrderAdapter driveradapter, int position) {
        this.adapter = driveradapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        if (((UserProfile) adapter.orders.get(position))
                .getPath().equals("0")) {
            String consumerContactPhone = ((UserProfile) adapter.orders
                    .get(position)).getType();
            adapter.fragment
                    .showAgreeDialog(consumerContactPhone, "8003");
        }
        // The two checks are separate ifs, but one string cannot equal both "0" and "1", so at
        // most one dialog opens.
        if (((UserProfile) adapter.orders.get(position))
                .getPath().equals("1")) {
            String consumerContactPhone = ((UserProfile) adapter.orders
                    .get(position)).getName();
            adapter.fragment
                    .showNotifyPaymentDialog(consumerContactPhone);
        }
    }
}
