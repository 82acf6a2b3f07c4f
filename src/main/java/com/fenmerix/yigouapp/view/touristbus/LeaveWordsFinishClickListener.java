/*
 * Click handler that closes the TouristCarLeaveWords screen by calling finish on it, and does no
 * other work.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class LeaveWordsFinishClickListener implements View.OnClickListener {
	final TouristCarLeaveWords leaveWordsActivity;

	LeaveWordsFinishClickListener(TouristCarLeaveWords leaveWordsActivity) {
		this.leaveWordsActivity = leaveWordsActivity;
	}

	@Override
	public void onClick(View v) {
		leaveWordsActivity.finish();
	}

}
