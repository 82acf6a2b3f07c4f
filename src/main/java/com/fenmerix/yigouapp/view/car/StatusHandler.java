package com.fenmerix.yigouapp.view.car;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 车主状态更改结果：成功时上线则开启后台定位，休息则停止定位
 */
class StatusHandler extends Handler {

	final CarDriverStatusActivity activity;

	StatusHandler(CarDriverStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			if ("1".equals(msg.obj)) {
				activity.startLocationService(activity);
				MessageUtil.showToast(activity, "已上线，开始接单");
			} else {
				activity.stopService(new Intent(activity, CarLocationService.class));
				MessageUtil.showToast(activity, "已休息，停止接单");
			}
			break;
		case -1:
			MessageUtil.showAlert(activity, "提交失败，请检查网络");
			break;
		default:
			MessageUtil.showAlert(activity, "更改状态失败：" + msg.what);
			break;
		}
	}
}
