package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.calendar.CalendarActivity;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 我的车辆列表：日程数（查看车辆日程）或推荐订单（用该车接单）
 */
class TaskClickListener implements View.OnClickListener {
	final TouristCarAdapter adapter;
	private final String state;
	private final String plateNum;
	private final String seats;
	private final int position;

	TaskClickListener(TouristCarAdapter touristCarAdapter, String s, String s1, String s2, int i) {
		adapter = touristCarAdapter;
		state = s;
		plateNum = s1;
		seats = s2;
		position = i;
	}

	@Override
	public void onClick(View v) {
		if (adapter.cars.viewMode.equals("0")) {
			// 车辆日程
			Intent intent = new Intent(adapter.cars, CalendarActivity.class);
			intent.putExtra("plate_num", plateNum);
			adapter.cars.startActivity(intent);
		} else if (state.equals("0")) {
			MessageUtil.showAlert(adapter.cars, "该车辆正在审核中，审核通过后才能接单");
		} else if (state.equals("2")) {
			MessageUtil.showAlert(adapter.cars, "该车辆未通过审核，请修改车辆信息后重新提交");
		} else {
			// 记下接单车辆的车牌号和座位数，订单列表按此车推荐
			AppConfig.setRoleName(plateNum);
			AppConfig.setUserId(seats);
			Intent intent = new Intent(adapter.cars, TouristCarDriverGetOrdersTab.class);
			intent.putExtra("teamNo", ((AppConfig) adapter.items.get(position)).getUpdateUrl());
			adapter.cars.startActivity(intent);
		}
	}
}
