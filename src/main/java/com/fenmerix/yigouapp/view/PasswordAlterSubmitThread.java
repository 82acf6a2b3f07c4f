package com.fenmerix.yigouapp.view;

/**
 * 提交密码修改：1 登录密码，2 支付密码
 */
class PasswordAlterSubmitThread extends Thread {
	final PasswordAlter activity;

	PasswordAlterSubmitThread(PasswordAlter activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String sta = activity.type.equals("登录密码") ? "1" : "2";
		String result = activity.sharedInstance.saveTriple(sta, activity.oldpsw, activity.newsurepsw);
		activity.handler.sendEmptyMessage(Integer.parseInt(result));
	}
}
