package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class ForgetPasswordHandler extends Handler {
	final ForgetPassword activity;

	ForgetPasswordHandler(ForgetPassword activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 1: // 找回密码返回的提示
			String context = (String) msg.obj;
			if (context == null || context.equals("")) {
				MessageUtil.showToast(activity, "错误访问，请稍后再试");
			} else if (context.contains("成功")) {
				MessageUtil.showToast(activity, context);
				activity.finish();
			} else {
				MessageUtil.showAlert(activity, context);
			}
			break;
		case 7: // 验证码发送结果
			if (MyApplication.getUserInfo().getVerifyCode() == null
					|| MyApplication.getUserInfo().getVerifyCode().equals("")) {
				MessageUtil.showToast(activity, "错误访问，请稍后再试");
			} else {
				MessageUtil.showToast(activity, MyApplication.getUserInfo().getVerifyCode());
			}
			break;
		default:
			break;
		}
	}
}
