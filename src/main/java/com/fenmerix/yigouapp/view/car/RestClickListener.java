package com.fenmerix.yigouapp.view.car;

import android.view.View;

import com.fenmerix.yigouapp.view.MyApplication;

/**
 * 车主状态改为休息（0）
 */
class RestClickListener implements View.OnClickListener {

	final CarDriverStatusActivity activity;

	RestClickListener(CarDriverStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitStatus(MyApplication.getUserInfo().getUserId(), "0");
	}
}
