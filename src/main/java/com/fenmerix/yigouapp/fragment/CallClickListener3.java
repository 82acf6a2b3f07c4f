/*
 * Click handler for an order row's entrust button: when clicked, it reads the getName() value of
 * the order at the bound position in the adapter's list and passes it to the host's
 * showEntrustDialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class CallClickListener3 implements View.OnClickListener{
    final TouristCarDriverOrderAdapter adapter;
    private final int position;

    public CallClickListener3(TouristCarDriverOrderAdapter touristCarDriverOrderAdapter, int position) {
        adapter = touristCarDriverOrderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String number  = ((UserProfile)adapter.orders.get(position)).getName();
        adapter.activity.showEntrustDialog(number);
    }
}
