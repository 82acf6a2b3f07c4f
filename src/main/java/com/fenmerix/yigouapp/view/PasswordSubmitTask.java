package com.fenmerix.yigouapp.view;

/**
 * 提交支付密码修改(两次输入已检查一致)
 */
class PasswordSubmitTask extends Thread {
	final ModPswActivity activity;

	PasswordSubmitTask(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String result = YigouDataService.getInstance().saveTriple("2",
				activity.payPassword, activity.payPassword);
		activity.handler.sendEmptyMessage(Integer.parseInt(result));
	}
}
