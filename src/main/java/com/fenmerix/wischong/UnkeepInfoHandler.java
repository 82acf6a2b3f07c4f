/*
 * Receives the maintenance submit result on the UI thread. It hides the progress dialog, treats 0
 * as success with no alert and shows any other code, e.g. 错误访问：-1.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 消息处理
 *
 */
class UnkeepInfoHandler extends Handler {

	final TouristCarDriverCarUnkeepInfo unkeepInfo;

	UnkeepInfoHandler(TouristCarDriverCarUnkeepInfo unkeepInfo) {
		this.unkeepInfo = unkeepInfo;
	}

	@Override
	public void handleMessage(Message msg) {
		if (unkeepInfo.dialog != null && unkeepInfo.dialog.isShowing()) {
			unkeepInfo.dialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			break;
		default:
			MessageUtil.showAlert(unkeepInfo, "错误访问：" + msg.what);
			break;
		}
	}

}
