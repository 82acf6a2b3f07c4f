/*
 * Shows the outcome of a verification-code request on the UI thread. Only what 1 is handled. Any
 * status other than the exact success text calls countDownTimer.onFinish() to re-enable the
 * get-code text, then shows that status. The success text shows a fixed notice instead.
 */
package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class SendCodeResultHandler extends Handler {
	final RolePageActivity activity;
	SendCodeResultHandler(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		if (activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			if (!msg.obj.toString().equals("发送成功！请等待！")) {
				activity.countDownTimer.onFinish();
				MessageUtil.showAlert(activity, (String) msg.obj);
			} else {
				MessageUtil.showAlert(activity, "验证码已发送至手机,请注意查看");
			}
			break;
		default:
			break;
		}
	}
}
