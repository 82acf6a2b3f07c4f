/*
 * Click handler for one list row: takes the order at its stored position and passes that order's
 * getName() value to the fragment's showDelegateDialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderActionListener2 implements View.OnClickListener {
    final TouristOrderAdapter adapter;
    private final int position;

    OrderActionListener2(TouristOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.showDelegateDialog(((UserProfile) this.adapter.orders.get(this.position)).getName());
    }
}
