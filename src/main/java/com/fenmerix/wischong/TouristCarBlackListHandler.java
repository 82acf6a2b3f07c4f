/*
 * Applies results to TouristCarBlackList by message code. Code 5 starts a refresh; code 1 sets up
 * the list view once when reloadFlag is set and then binds data; code 4 binds the current data.
 * Codes 401 and -1 and any other code show an alert. Each message first dismisses a showing
 * progress dialog.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class TouristCarBlackListHandler extends Handler {
	final TouristCarBlackList activity;

	TouristCarBlackListHandler(TouristCarBlackList activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}

		switch (msg.what) {
		case 4:
			this.activity.bindListData();
			break;
		case 1:
			if (this.activity.reloadFlag == true) {
				this.activity.setupListView();
				this.activity.reloadFlag = false;
			}

			this.activity.bindListData();
			break;
		case 401:
			MessageUtil.showAlert(this.activity, "出现了一个未知错误，请重新登录");
			break;
		case 5:
			this.activity.refreshData();
			break;

		case -1:
			MessageUtil.showAlert(this.activity, "错误访问");
			break;

		default:
			MessageUtil.showAlert(this.activity, "错误访问:" + msg.what);
			break;
		}
	}
}
