/*
 * Click handler for a row's contract button that opens TouristCarDriverUserOrderContract for the
 * order at the stored position.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.customcontrol.TouristCarDriverUserOrderContract;
import com.fenmerix.yigouapp.model.UserProfile;

class OnContractClickListener implements View.OnClickListener {

final OrderListAdapter4 adapter;
private final int position;

OnContractClickListener(OrderListAdapter4 adapter, int position) {
	this.adapter = adapter;
	this.position = position;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.owner.getActivity(),TouristCarDriverUserOrderContract.class);
		// The receiving activity must read these exact keys; "OrderNum" here is capitalised,
		// unlike the "orderNum" key sent to the detail screen.
		intent.putExtra("OrderNum",((UserProfile) adapter.orders.get(position)).getType());
		intent.putExtra("plateNum", ((UserProfile) adapter.orders.get(position)).getFlag());
		intent.putExtra("driver", ((UserProfile) adapter.orders.get(position)).getBrand());
		adapter.owner.startActivity(intent);
	}
}
