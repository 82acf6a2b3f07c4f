/*
 * Click handler bound to one list row that opens TouristCarDriverOrderDetails for the order at
 * that row's position.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

// 订单详情点击事件
class OrderItemClickListener implements View.OnClickListener {
	final OrderListAdapter2 adapter;
	private final int position;

	OrderItemClickListener(OrderListAdapter2 orderListAdapter2, int position) {
		adapter = orderListAdapter2;
		this.position = position;
	}

	public void onClick(View v) {
		Intent it = new Intent(adapter.fragment.getActivity(), TouristCarDriverOrderDetails.class);
		// The item's getType value is sent as the orderNum extra; position is fixed when getView
		// creates the listener, so it must still index the same item in orders when the click
		// happens.
		it.putExtra("orderNum", ((UserProfile) adapter.orders.get(position)).getType());
		adapter.fragment.startActivity(it);
	}
}
