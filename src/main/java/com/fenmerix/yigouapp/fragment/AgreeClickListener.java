package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.UserProfile;

/**
 * 同意：接受待处理的订单
 */
class AgreeClickListener implements View.OnClickListener {
	final TouristCarDriverGrabOrderAdapter adapter;
	private final int position;

	AgreeClickListener(TouristCarDriverGrabOrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.order.retryCount = position;
		adapter.order.loadingDialog = SpecialDialog.create(adapter.order.getActivity(), "提交中...");
		adapter.order.loadingDialog.show();
		new GrabAgreeThread(this, ((UserProfile) adapter.orders.get(position)).getType()).start();
	}
}
