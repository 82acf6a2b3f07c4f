/*
 * Main-thread handler for the airport order screen. It first dismisses the loading dialog if it is
 * showing, then turns the integer code posted by AirportRequestThread into an alert.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class AirportCommonHandler extends Handler {
	final TouristCarUserAirportCommon activity;

	AirportCommonHandler(TouristCarUserAirportCommon activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing()))
			activity.loadingDialog.dismiss();
		switch (msg.what) {
		case 0:
			MessageUtil.showAlert(activity, "订单不存在");
			break;
		case 1:
			MessageUtil.showAlert(activity, "更新成功");
			break;
		case 2:
			MessageUtil.showAlert(activity, "发布成功");
			break;
		// Codes other than 0, 1 and 2 are shown raw after the error-access prefix.
		default:
			MessageUtil.showAlert(activity, "错误访问："
					+ msg.what);
		}
	}
}
