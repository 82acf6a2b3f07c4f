/*
 * Row-button listener that, on click, looks up the order at its stored position and opens the
 * fragment's cancel-reason dialog with the fragment's activity and that order's getName value; it
 * does not check the status, since the adapter decides when the button is visible.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

/**
 * Opens the cancel dialog for the order at the given position.
 */
class OrderCancelClickListener implements android.view.View.OnClickListener {

    final DriverOrderAdapter adapter;
    private final int position;

    OrderCancelClickListener(DriverOrderAdapter driveradapter, int position) {
        this.adapter = driveradapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        adapter.fragment
                .showCancelReasonDialog(
                        adapter.fragment.getActivity(),
                        ((UserProfile) adapter.orders
                                .get(position))
                                .getName());
    }
}
