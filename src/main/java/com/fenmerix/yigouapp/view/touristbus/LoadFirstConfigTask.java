/*
 * Runnable that fetches status "15" from appInstance on its own thread and stores the reply as the
 * UserProfile user agent.
 */
package com.fenmerix.yigouapp.view.touristbus;

import com.fenmerix.yigouapp.model.UserProfile;

/**
 * 首次加载配置任务：请求编号为15的配置并写入UserProfile。
 */
class LoadFirstConfigTask implements Runnable {
	final TouristCarMainTab tab;

	LoadFirstConfigTask(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void run() {
		UserProfile.setUserAgent(tab.appInstance.getStatus("15"));

	}
}
