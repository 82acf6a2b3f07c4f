/*
 * Opens TouristCarDetail for one row of TouristCarAdapter2, passing that row's getHotKeyword value
 * as the "plateNum" extra.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.AppConfig;

class CarDetailListener implements android.view.View.OnClickListener {
	public void onClick(View v) {
		Intent carDetail = new Intent(adapter.activity, TouristCarDetail.class);
		// The row is read from the adapter's list at click time, using the position fixed at
		// construction.
		carDetail.putExtra("plateNum", (((AppConfig) adapter.cars.get(position)).getHotKeyword()));
		adapter.activity.startActivity(carDetail);
	}

	private final int position;
	final TouristCarAdapter2 adapter;

	/**
	 * 点击车辆详情 跳转到详情页
	 */
	CarDetailListener(TouristCarAdapter2 adapter1, int i) {
		adapter = adapter1;
		position = i;
	}
}
