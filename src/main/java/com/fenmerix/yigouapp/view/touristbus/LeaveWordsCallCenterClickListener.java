/*
 * Click handler on the leave-words screen that opens TouristCarMainTabCallCenter with an explicit
 * intent. The current screen is not finished and stays beneath the new one.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.fragment.TouristCarMainTabCallCenter;

class LeaveWordsCallCenterClickListener implements View.OnClickListener {

	final TouristCarLeaveWords leaveWordsActivity;

	LeaveWordsCallCenterClickListener(TouristCarLeaveWords leaveWordsActivity) {
		this.leaveWordsActivity = leaveWordsActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(leaveWordsActivity,
				TouristCarMainTabCallCenter.class);
		leaveWordsActivity.startActivity(intent);
	}

}
