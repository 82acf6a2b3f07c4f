package com.fenmerix.yigouapp.view;

import java.util.List;

/**
 * 首页加载最新栏目数据：成功1，失败0
 */
class LoadThread extends Thread {

	final WisChongTabOneActivity activity;

	LoadThread(WisChongTabOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.loading) {
			return;
		}
		activity.loading = true;
		List list = activity.dataManager.loadContents();
		if (list == null || list.size() == 0) {
			activity.updateHandler.sendEmptyMessage(0);
		} else {
			activity.updateHandler.sendEmptyMessage(1);
		}
	}
}
