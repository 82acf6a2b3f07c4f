package com.fenmerix.yigouapp.view;

import java.util.List;

/**
 * 加载四个标签页的广告：全部成功1，否则0
 */
class AdLoaderThread extends Thread {

	final NetADActivity activity;

	AdLoaderThread(NetADActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		List ads1 = activity.adServer.getAdList(activity.tabId1, NetADActivity.pageIndex1);
		List ads2 = activity.adServer.getAdList(activity.tabId2, NetADActivity.pageIndex2);
		List ads3 = activity.adServer.getAdList(activity.tabId3, NetADActivity.pageIndex3);
		List ads4 = activity.adServer.getAdList(activity.tabId4, NetADActivity.pageIndex4);
		if (ads1 == null || ads2 == null || ads3 == null || ads4 == null) {
			activity.handler.sendEmptyMessage(0);
			return;
		}
		activity.list1.addAll(ads1);
		activity.list2.addAll(ads2);
		activity.list3.addAll(ads3);
		activity.list4.addAll(ads4);
		NetADActivity.pageLoaded++;
		activity.handler.sendEmptyMessage(1);
	}
}
