/*
 * Handles SMS code and registration messages on the handler's thread, closing the loading dialog
 * first on every message.
 */
package com.fenmerix.yigouapp.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

@SuppressLint("HandlerLeak")
class RegistHandler extends Handler {

	final RegistActivity activity;

	RegistHandler(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}

		switch (msg.what) {
		case -7:
			
			MessageUtil.showToast(activity, "验证码错误");
			break;
		case -6:
			
			MessageUtil.showToast(activity, "发送异常，请稍后再试");
			break;
		case -2:// 系统繁忙
			
			MessageUtil.showToast(activity, "系统繁忙，请稍后再试");
			break;
		case -3:// 手机号已被使用
			
			MessageUtil.showToast(activity, "手机号已被使用！");
			break;
		// Code 4 sets codeSent and removes the phone field's key listener, so the number can no
		// longer be typed.
		case 4:
			
			MessageUtil.showToast(activity, "发送成功，请等待");
			activity.codeSent = true;
			activity.phoneEdit.setKeyListener(null);
			break;

		// Code 6 locks both the phone and SMS code fields, then goes straight on to submit.
		case 6:
			
			activity.phoneEdit.setKeyListener(null);
			activity.smsCodeEdit.setKeyListener(null);
			activity.submit();
			break;
		case 7:
			
			// Code 7 toasts the user info's getVerifyCode value when it is non-empty; otherwise it
			// shows a generic error.
			if (MyApplication.getUserInfo().getVerifyCode() != null
					&& !MyApplication.getUserInfo().getVerifyCode().equals("")) {
				String context = MyApplication.getUserInfo().getVerifyCode();
				MessageUtil.showToast(activity, context);
			} else {
				MessageUtil.showToast(activity, "错误访问，请稍后再试");
			}

			break;
		// Any unlisted code, including 0, is ignored.
		default:
		}

	}

}
