/*
 * Click handler for an order row's cancel text: it passes the host activity itself and the
 * getName() value of the order at the bound position to showCancelReasonDialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class QuoteClickListener implements View.OnClickListener{
    final TouristCarDriverOrderAdapter adapter;
    private final int position;

    public QuoteClickListener(TouristCarDriverOrderAdapter touristCarDriverOrderAdapter, int position) {
        adapter = touristCarDriverOrderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.showCancelReasonDialog(adapter.activity,((UserProfile)adapter.orders.get(position)).getName());
    }
}
