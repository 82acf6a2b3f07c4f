package com.fenmerix.yigouapp.view.car;

import android.view.View;

/**
 * 返回
 */
class BackClickListener implements View.OnClickListener {

	final CarGetOrderActivity activity;

	BackClickListener(CarGetOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
