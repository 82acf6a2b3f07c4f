package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarTeamDetail;
import com.fenmerix.yigouapp.model.AppConfig;

/**
 * 我的车辆列表：点击所属车队查看车队详情
 */
class MotorcadeClickListener implements View.OnClickListener {
	final TouristCarAdapter adapter;
	private final String state;
	private final int position;

	MotorcadeClickListener(TouristCarAdapter touristCarAdapter, String s, int i) {
		adapter = touristCarAdapter;
		state = s;
		position = i;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.cars, TouristCarTeamDetail.class);
		intent.putExtra("teamNo", ((AppConfig) adapter.items.get(position)).getUpdateUrl());
		adapter.cars.startActivity(intent);
	}
}
