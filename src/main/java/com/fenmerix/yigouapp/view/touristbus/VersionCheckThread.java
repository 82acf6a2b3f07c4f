/*
 * Worker thread that fetches version info through UpdateUtil, keeps it in tab.tabModelHolder, and
 * posts its quantity value to mainHandler as message 2.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.util.UpdateUtil;

/**
 * 版本检查线程：调用UpdateUtil拉取版本信息。
 */
class VersionCheckThread extends Thread {
	final TouristCarMainTab tab;

	VersionCheckThread(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void run() {
		try {
			tab.tabModelHolder = UpdateUtil.checkVersion();
			Message msg = new Message();
			msg.what = 2;
			msg.obj = tab.tabModelHolder.getQuantity();
			Log.i("version---", tab.tabModelHolder.getQuantity() + "");
			tab.mainHandler.sendMessage(msg);

		} catch (Exception e) {
			// Any failure is only logged, so no message is sent and the tab gets no version
			// result.
			Log.i("info", e.toString());
		}
	}
}
