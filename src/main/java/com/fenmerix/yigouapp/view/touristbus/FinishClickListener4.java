/*
 * Finishes TouristCarAlterUserInfo when the attached view is clicked, without calling any save or
 * submit step.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class FinishClickListener4 implements View.OnClickListener {
	final TouristCarAlterUserInfo alterInfoActivity;

	FinishClickListener4(TouristCarAlterUserInfo paramDriverAlterUserInfo) {
		this.alterInfoActivity = paramDriverAlterUserInfo;
	}

	public void onClick(View paramVeiw) {
		alterInfoActivity.finish();
	}
}
