package com.fenmerix.yigouapp.view;

import android.os.Message;

class RegistRequestThread extends Thread {

	final RegistActivity activity;

	RegistRequestThread(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void run() {
		String msgText = this.activity.dataService.sendCode(true, activity,
				activity.phoneNumber);

		Message msg = new Message();
		msg.obj = msgText;
		this.activity.resultHandler.sendEmptyMessage(7);
		this.activity.resultHandler.sendMessage(msg);
		System.out.println("msg==" + msg);

	}

}
