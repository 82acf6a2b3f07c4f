package com.fenmerix.yigouapp.view;

import android.os.Message;

/**
 * 提交新密码，返回服务器的提示
 */
class ForgetSubmitThread extends Thread {
	final ForgetPassword activity;

	ForgetSubmitThread(ForgetPassword activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String result = activity.dataService.saveKey(activity.phone, activity.smsCode, activity.newPsw);
		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		activity.handler.sendMessage(msg);
	}
}
