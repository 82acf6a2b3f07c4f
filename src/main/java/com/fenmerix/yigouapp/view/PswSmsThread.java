package com.fenmerix.yigouapp.view;

/**
 * 向登录手机发送短信验证码
 */
class PswSmsThread extends Thread {
	final ModPswActivity activity;

	PswSmsThread(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		YigouDataService.getInstance().sendVerification(false, activity,
				MyApplication.getUserInfo().getLoginName());
		activity.handler.sendEmptyMessage(7);
	}
}
