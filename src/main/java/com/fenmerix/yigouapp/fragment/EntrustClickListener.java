/*
 * Row-button listener that looks up the order at its stored position when clicked, not when
 * created, and passes that order's getName value to the fragment's entrust dialog; the position
 * must still be valid in the adapter's list.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

/**
 * Opens the entrust dialog for the order at the given position.
 */
class EntrustClickListener implements android.view.View.OnClickListener {

    final DriverOrderAdapter adapter;
    private final int position;

    EntrustClickListener(DriverOrderAdapter driveradapter, int position) {
        this.adapter = driveradapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        String consumerContactPhone = ((UserProfile) adapter.orders
                .get(position)).getName();
        adapter.fragment
                .showEntrustDialog(consumerContactPhone);
    }
}
