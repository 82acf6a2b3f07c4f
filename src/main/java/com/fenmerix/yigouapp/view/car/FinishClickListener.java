package com.fenmerix.yigouapp.view.car;

import android.view.View;

/**
 * 点击窗口外部关闭路程确认
 */
class FinishClickListener implements View.OnClickListener {

	final CarMapConfirmPop activity;

	FinishClickListener(CarMapConfirmPop activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
