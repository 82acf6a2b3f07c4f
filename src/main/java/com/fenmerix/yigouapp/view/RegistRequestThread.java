/*
 * Requests an SMS code for activity.phone off the UI thread. It then posts code 7, followed by a
 * message with the reply in obj and what left at its default of 0.
 */
package com.fenmerix.yigouapp.view;

import android.os.Message;

class RegistRequestThread extends Thread {

	final RegistActivity activity;

	RegistRequestThread(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void run() {
		String msgText = this.activity.loginManager.sendCode(true, activity,
				activity.phone);

		Message msg = new Message();
		msg.obj = msgText;
		this.activity.handler.sendEmptyMessage(7);
		this.activity.handler.sendMessage(msg);
		System.out.println("msg==" + msg);

	}

}
