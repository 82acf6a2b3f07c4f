package com.fenmerix.yigouapp.view.car;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 打车请求结果：1已通知附近车辆，0附近暂无车辆
 */
class ConfirmPopHandler extends Handler {

	final CarMapConfirmPop activity;

	ConfirmPopHandler(CarMapConfirmPop activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			ToastUtil.show(activity, "已通知附近车辆，请等待司机接单");
			activity.finish();
			break;
		case 0:
			MessageUtil.showAlert(activity, "附近暂无车辆，请稍后再试");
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
