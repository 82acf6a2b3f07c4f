package com.fenmerix.yigouapp.view.car;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 司机注册结果：1成功，0该手机号已注册
 */
class RegisterDriverHandler extends Handler {

	final CarBeDriverActivity activity;

	RegisterDriverHandler(CarBeDriverActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			MessageUtil.showAlert(activity, "注册成功，等待审核");
			break;
		case 0:
			MessageUtil.showAlert(activity, "该手机号已注册为司机");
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
