/*
 * Row click listener that opens TouristCarDriverOrderDetails for one adapter row, passing that
 * order's getType() value as the orderNum extra.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderDetailClickListener2 implements View.OnClickListener {
    private final int position;
    final TouristCarOrderAdapter adapter;

    OrderDetailClickListener2(TouristCarOrderAdapter touristCarOrderAdapter, int position) {
        this.adapter = touristCarOrderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), TouristCarDriverOrderDetails.class);
        // The list is read at click time with the position captured at bind time, so orders must
        // not shrink or reorder between a row being bound and clicked.
        intent.putExtra("orderNum", ((UserProfile) adapter.orders.get(position)).getType());
        adapter.fragment.startActivity(intent);
    }
}
