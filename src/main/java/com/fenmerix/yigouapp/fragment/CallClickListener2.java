package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

/**
 * 催收：询问是否通知用户支付定金
 */
class CallClickListener2 implements View.OnClickListener {
	final TouristCarDriverGrabOrderAdapter adapter;
	private final int position;

	CallClickListener2(TouristCarDriverGrabOrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.order.showNotifyPayDialog(((UserProfile) adapter.orders.get(position)).getType());
	}
}
