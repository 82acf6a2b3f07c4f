package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

/**
 * 查看电话（号码未隐藏）：直接显示呼叫对话框
 */
class ItemDetailClickListener implements View.OnClickListener {
	final TouristCarDriverGrabOrderAdapter adapter;
	private final int position;

	ItemDetailClickListener(TouristCarDriverGrabOrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.order.showCallDialog(((UserProfile) adapter.orders.get(position)).getCode());
	}
}
