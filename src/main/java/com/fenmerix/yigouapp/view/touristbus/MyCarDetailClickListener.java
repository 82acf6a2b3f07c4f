package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.AppConfig;

/**
 * 我的车辆列表：点击车辆详情
 */
class MyCarDetailClickListener implements View.OnClickListener {
	final TouristCarAdapter adapter;
	private final int position;

	MyCarDetailClickListener(TouristCarAdapter touristCarAdapter, int i) {
		adapter = touristCarAdapter;
		position = i;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.cars, TouristCarDetail.class);
		intent.putExtra("plateNum", ((AppConfig) adapter.items.get(position)).getHotKeyword());
		adapter.cars.startActivity(intent);
	}
}
