/*
 * Calls sendCode with false for activity.phone off the UI thread. After that call returns, it
 * posts empty message 7 to the activity's handler.
 */
package com.fenmerix.yigouapp.fragment;

class PhoneBindThread2 extends Thread {

	final PhoneBindActivity activity;

	PhoneBindThread2(PhoneBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.instance.sendCode(false, activity, activity.phone);
		activity.handler.sendEmptyMessage(7);
	}
}
