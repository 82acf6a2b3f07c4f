/*
 * Click handler with the same effect as OrderPhoneCallListener: sends the getCode() value of the
 * order at its position to showCallDialog. The adapter attaches it in the recycled-row branch, and
 * the later binding step replaces it.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderPhoneListener implements View.OnClickListener {
    final TouristOrderAdapter adapter;
    private final int position;

    OrderPhoneListener(TouristOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showCallDialog(((UserProfile) this.adapter.orders.get(this.position)).getCode());
    }
}
