package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

/**
 * 拒绝：选择拒绝原因
 */
class InviteClickListener implements View.OnClickListener {
	final TouristCarDriverGrabOrderAdapter adapter;
	private final int position;
	private final int orderState;

	InviteClickListener(TouristCarDriverGrabOrderAdapter adapter, int position, int orderState) {
		this.adapter = adapter;
		this.position = position;
		this.orderState = orderState;
	}

	@Override
	public void onClick(View v) {
		adapter.showRejectDialog(((UserProfile) adapter.orders.get(position)).getType(), orderState, "2");
	}
}
