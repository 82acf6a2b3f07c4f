/*
 * Click handler for a row's detail label: opens TouristCarDriverOrderDetails for the order at the
 * stored position.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderDetailClickListener8 implements View.OnClickListener {
    final TouristOrderAdapter adapter;
    private final int position;

    OrderDetailClickListener8(TouristOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.fragment.getActivity(), TouristCarDriverOrderDetails.class);
        // The orderNum extra is read from getType(). Every intent built here carries teamOrderCade
        // as the int 1.
        intent.putExtra("orderNum", ((UserProfile) this.adapter.orders.get(this.position)).getType());
        intent.putExtra("teamOrderCade", 1);
        this.adapter.fragment.startActivity(intent);
    }
}
