package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderSelectThirdListener implements View.OnClickListener {
    final DriverOrderAdapter adapter;
    private final int position;

    OrderSelectThirdListener(DriverOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.showCallDialog(((UserProfile) adapter.orders.get(position)).getType());
    }
}
