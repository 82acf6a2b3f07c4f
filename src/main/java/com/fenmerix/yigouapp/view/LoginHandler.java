package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.UpdateUtil;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

/**
 * 登录结果：1 成功，0 密码错误，-1 用户不存在，-3 网络异常，其余为服务器状态码；2 为版本检查结果
 */
class LoginHandler extends Handler {
	final LoginActivity loginActivity;

	LoginHandler(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 2 && loginActivity.loadingDialog != null
				&& loginActivity.loadingDialog.isShowing()) {
			loginActivity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 1: // 登录成功，进入旅游租车主页
			MessageUtil.showToast(loginActivity, "登录成功");
			loginActivity.setJPushTags();
			Intent intent = new Intent();
			intent.setClass(loginActivity, TouristCarMainTab.class);
			loginActivity.startActivity(intent);
			loginActivity.finish();
			break;
		case 0:
			MessageUtil.showToast(loginActivity, "密码错误，请重新输入");
			break;
		case -1:
			MessageUtil.showToast(loginActivity, "用户不存在");
			break;
		case -3:
			MessageUtil.showToast(loginActivity, "网络连接异常，请检查网络或重试");
			break;
		case 2: // 版本检查
			int vc = UpdateUtil.getVersionCode(loginActivity);
			int serVerCode = (Integer) msg.obj;
			if (serVerCode > vc) {
				String updateInfo = "当前版本："
						+ UpdateUtil.getVersionName(loginActivity) + "\n"
						+ "发现新版本：" + loginActivity.userSession.getName() + "\n"
						+ "新特性：" + loginActivity.userSession.getUnit();
				UpdateUtil.showUpdateDialog(
						"http://updates.example/newapp/app/zhuanche.apk",
						loginActivity, loginActivity.loginHandler, updateInfo);
			}
			break;
		default:
			MessageUtil.showToast(loginActivity, "登录失败，错误码：" + msg.what);
			break;
		}
	}
}
