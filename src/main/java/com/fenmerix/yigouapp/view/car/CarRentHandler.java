package com.fenmerix.yigouapp.view.car;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 承运商登记结果：1成功，0已登记
 */
class CarRentHandler extends Handler {

	final CarRentctivity activity;

	CarRentHandler(CarRentctivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			MessageUtil.showAlert(activity, "登记成功，等待审核");
			break;
		case 0:
			MessageUtil.showAlert(activity, "该车辆已登记");
			break;
		case -1:
			MessageUtil.showAlert(activity, "提交失败，请检查网络");
			break;
		default:
			MessageUtil.showAlert(activity, "错误访问：" + msg.what);
			break;
		}
	}
}
