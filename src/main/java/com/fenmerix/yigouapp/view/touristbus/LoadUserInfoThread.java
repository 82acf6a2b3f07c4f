/*
 * Runs off the UI thread and only chooses which message the activity's handler receives, based on
 * the stored auth result, leaving all view work to that handler.
 */
package com.fenmerix.yigouapp.view.touristbus;

class LoadUserInfoThread extends Thread {
	final TouristCarAlterUserInfo alterInfoActivity;

	LoadUserInfoThread(TouristCarAlterUserInfo paramDriverAlterUserInfo) {
		super();
		this.alterInfoActivity = paramDriverAlterUserInfo;
	}

	public void run() {

		// 6 fills in the stored user info, -5 reports a connection problem
		if (alterInfoActivity.appInstance.getAuthReturn().equals("1")) {
			alterInfoActivity.handler
					.sendEmptyMessage(6);
		} else {
			alterInfoActivity.handler.sendEmptyMessage(-5);
		}

	}
}
