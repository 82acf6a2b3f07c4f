/*
 * Opens TouristCarDriverOrderDetails for the order at the bound position. It builds an explicit
 * Intent from the adapter's activity and passes the order's getType() value as "orderNum" and true
 * as "flag". The same activity then starts it.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderDetailClickListener5 implements View.OnClickListener {
    final TouristCarDriverOrderAdapter adapter;
    private final int position;

    public OrderDetailClickListener5(TouristCarDriverOrderAdapter touristCarDriverOrderAdapter, int position) {
        adapter = touristCarDriverOrderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, TouristCarDriverOrderDetails.class);
        // The position is captured when the row is bound, so if the list shrinks before the click,
        // get throws IndexOutOfBoundsException.
        intent.putExtra("orderNum", ((UserProfile) adapter.orders.get(position)).getType());
        intent.putExtra("flag", true);
        adapter.activity.startActivity(intent);
    }
}
