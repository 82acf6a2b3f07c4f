package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 我的车辆列表：点击审核状态，未通过审核的车辆进入修改
 */
class StateClickListener implements View.OnClickListener {
	final TouristCarAdapter adapter;
	private final String state;
	private final String plateNum;
	private final String carId;

	StateClickListener(TouristCarAdapter touristCarAdapter, String s, String s1, String s2) {
		adapter = touristCarAdapter;
		state = s;
		plateNum = s1;
		carId = s2;
	}

	@Override
	public void onClick(View v) {
		if (state.equals("0")) {
			MessageUtil.showToast(adapter.cars, "车辆正在审核中，请耐心等待");
		} else if (state.equals("2")) {
			Intent intent = new Intent(adapter.cars, TouristCarDriverRegCar.class);
			intent.putExtra("状态", "修改");
			intent.putExtra("plate_num", plateNum);
			adapter.cars.startActivity(intent);
		}
	}
}
