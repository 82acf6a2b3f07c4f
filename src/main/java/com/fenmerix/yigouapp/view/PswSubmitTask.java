package com.fenmerix.yigouapp.view;

/**
 * 提交登录密码修改
 */
class PswSubmitTask extends Thread {
	final ModPswActivity activity;

	PswSubmitTask(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String result = YigouDataService.getInstance().saveTriple("1",
				activity.loginOldPassword, activity.loginNewPassword);
		activity.handler.sendEmptyMessage(Integer.parseInt(result));
	}
}
