/*
 * Main-thread receiver for the team car list. It closes the progress dialog, then on 2 sets up the
 * list once, guarded by reloadEnabled, and updates it. On 3 it only updates, on 5 it refreshes
 * data, and other codes show alerts.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class TeamCarHandler extends Handler {
	final TouristCarDriverTeamCar activity;
	
	TeamCarHandler(TouristCarDriverTeamCar activity){
		this.activity=activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null
				&& activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 2:
			if (activity.reloadEnabled) {
				activity.setupList();
				activity.reloadEnabled = false;
			}
			activity.updateList();
			break;
		case 3:
			activity.updateList();
			break;
		case 5:
			activity.refreshData();
			break;
		case 401:
			MessageUtil.showAlert(activity, "出现了一个未知错误，请重新登录");
			break;
		case 0:
			MessageUtil.showAlert(activity, "错误访问");
			break;
		default:
			MessageUtil.showAlert(activity, "错误访问:" + msg.what);
		}
	}
}
