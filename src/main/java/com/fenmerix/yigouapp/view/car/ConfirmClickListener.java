package com.fenmerix.yigouapp.view.car;

import android.view.View;

/**
 * 确认起点终点：检索路程后进入路程确认界面
 */
class ConfirmClickListener implements View.OnClickListener {

	final CarMapActivity activity;

	ConfirmClickListener(CarMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showOverlay = false;
		activity.routeFailed = false;
		activity.planRoute();
	}
}
