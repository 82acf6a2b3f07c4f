package com.fenmerix.yigouapp.view.car;

import android.view.View;

import com.fenmerix.yigouapp.view.MyApplication;

/**
 * 车主状态改为上线接单（1）
 */
class ActivateClickListener implements View.OnClickListener {

	final CarDriverStatusActivity activity;

	ActivateClickListener(CarDriverStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitStatus(MyApplication.getUserInfo().getUserId(), "1");
	}
}
