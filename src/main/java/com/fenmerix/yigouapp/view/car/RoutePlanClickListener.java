package com.fenmerix.yigouapp.view.car;

import android.view.View;

/**
 * 在地图上显示起点到终点的驾车路线
 */
class RoutePlanClickListener implements View.OnClickListener {

	final CarMapActivity activity;

	RoutePlanClickListener(CarMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showOverlay = true;
		activity.routeFailed = false;
		activity.planRoute();
	}
}
