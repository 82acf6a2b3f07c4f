/*
 * Opens the order detail screen for one row: it reads the order at the stored position from the
 * adapter and starts TouristCarDriverOrderDetails through the adapter's fragment, passing order
 * number and state as extras.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

//订单详情
class OrderDetailListener implements View.OnClickListener {
    final OrderAdapter adapter;
    private final int position;

    OrderDetailListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), TouristCarDriverOrderDetails.class);
        intent.putExtra("orderNum", ((UserProfile) adapter.orders.get(position)).getType());//得到的订单号
        intent.putExtra("orderState", ((UserProfile) adapter.orders.get(position)).getPath());//得到订单状态
        // Every row opened from this listener sends teamOrderCade as the fixed value 1; the key's
        // spelling must match the side reading it.
        intent.putExtra("teamOrderCade", 1);
        adapter.fragment.startActivity(intent);
    }
}
