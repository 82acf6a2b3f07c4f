package com.fenmerix.yigouapp.fragment;

import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.util.UpdateUtil;

/**
 * 服务器版本检测线程
 */
class DataLoadThread extends Thread {
	final UserCenterFragment userFragment;

	DataLoadThread(UserCenterFragment userFragment) {
		this.userFragment = userFragment;
	}

	@Override
	public void run() {
		try {
			userFragment.versionInfo = UpdateUtil.checkVersion();
			Message msg = new Message();
			msg.what = 2;
			msg.obj = userFragment.versionInfo.getQuantity();
			userFragment.handler.sendMessage(msg);
		} catch (Exception e) {
			Log.i("info", e.toString());
		}
	}
}
