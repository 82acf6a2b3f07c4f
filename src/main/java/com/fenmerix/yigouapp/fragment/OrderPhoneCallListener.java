/*
 * Click handler for a row's phone label: passes the getCode() value of the order at its stored
 * position to the fragment's showCallDialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderPhoneCallListener implements View.OnClickListener {
    final TouristOrderAdapter adapter;
    private final int position;

    OrderPhoneCallListener(TouristOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showCallDialog(((UserProfile) this.adapter.orders.get(this.position)).getCode());
    }
}
