package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;

class PswHandler extends Handler {
	final ModPswActivity activity;

	PswHandler(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			MessageUtil.showToast(activity, "原始密码输入不正确");
			break;
		case 1:
			MessageUtil.showToast(activity, "登录密码修改成功");
			ExitUtil.stopHeartbeatService(activity);
			SharedPreferences.Editor editor = WelcomeActivity.preferences.edit();
			editor.putBoolean("exit_flag", true);
			editor.commit();
			activity.startActivity(new Intent(activity, LoginActivity.class));
			activity.finish();
			break;
		case 2:
			MessageUtil.showToast(activity, "支付密码修改成功");
			activity.finish();
			break;
		case 7: // 短信验证码发送结果
			if (MyApplication.getUserInfo().getVerifyCode() == null
					|| MyApplication.getUserInfo().getVerifyCode().equals("")) {
				MessageUtil.showToast(activity, "错误访问，请稍后再试");
			} else {
				MessageUtil.showToast(activity, MyApplication.getUserInfo().getVerifyCode());
			}
			break;
		case 401:
			MessageUtil.showToast(activity, "请重新登录");
			break;
		default:
			MessageUtil.showToast(activity, "出现了一个未知错误，请检查网络或重试");
			break;
		}
	}
}
