package com.fenmerix.yigouapp.view;

/**
 * 获取找回密码的短信验证码
 */
class ForgetCodeThread extends Thread {
	final ForgetPassword activity;

	ForgetCodeThread(ForgetPassword activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.dataService.sendVerification(false, activity, activity.phone);
		activity.handler.sendEmptyMessage(7);
	}
}
