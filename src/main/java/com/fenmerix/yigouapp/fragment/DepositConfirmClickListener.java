package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.UserProfile;

/**
 * 已付定金的订单：确认订单 / 领取定金
 */
class DepositConfirmClickListener implements View.OnClickListener {
	final TouristCarDriverGrabOrderAdapter adapter;
	private final int position;

	DepositConfirmClickListener(TouristCarDriverGrabOrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.order.retryCount = position;
		adapter.order.loadingDialog = SpecialDialog.create(adapter.order.getActivity(), "提交中...");
		adapter.order.loadingDialog.show();
		new HandselReceiveThread(this, ((UserProfile) adapter.orders.get(position)).getType()).start();
	}
}
