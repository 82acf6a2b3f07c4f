/*
 * Click handler for one list row that opens TouristCarDriverOrderDetails for the order at the
 * position captured when the listener was made.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderDetailClickListener7 implements View.OnClickListener {
    final TouristCarOrderAdapter2 adapter;
    private final int position;

    OrderDetailClickListener7(TouristCarOrderAdapter2 adapter2, int position) {
        this.adapter = adapter2;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.order.getActivity(), TouristCarDriverOrderDetails.class);
        // The orderNum extra comes from the row's getType() value; position is fixed at creation,
        // so it must still index the same order in adapter.orders.
        intent.putExtra("orderNum", ((UserProfile) adapter.orders.get(this.position)).getType());
        adapter.order.startActivity(intent);
    }
}
