package com.fenmerix.yigouapp.view;

import java.util.List;

/** 加载接单车队的信息 */
class CarDetailsLoadThread extends Thread {
	final CarOrTeamDetailsActivity activity;

	CarDetailsLoadThread(CarOrTeamDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		List list = activity.dataService.loadTeamInfo(activity.driver);
		if (list == null || list.size() == 0) {
			// 没有车队数据
			activity.handler.sendEmptyMessage(3);
			return;
		}
		activity.items = list;
		activity.handler.sendEmptyMessage(1);
	}
}
