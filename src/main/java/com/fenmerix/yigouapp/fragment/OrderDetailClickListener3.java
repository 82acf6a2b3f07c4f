/*
 * Opens the order details screen for the tapped list row, passing two fields of that row's record
 * as extras.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderDetailClickListener3 implements View.OnClickListener{
private final int position;
final TouristCarDriverGrabOrderAdapter adapter;

OrderDetailClickListener3(TouristCarDriverGrabOrderAdapter adapter,int position) {
	this.adapter = adapter;
	this.position = position;
}

@Override
public void onClick(View v) {
	Intent intent = new Intent(adapter.order.getActivity(),
			TouristCarDriverOrderDetails.class);
	// Type goes under orderNum and path under orderState; position must still index orders when
	// the click arrives.
	intent.putExtra("orderNum", ((UserProfile) adapter.orders.get(position)).getType());
	intent.putExtra("orderState", ((UserProfile) adapter.orders.get(position)).getPath());
	adapter.order.startActivity(intent);
}
}
