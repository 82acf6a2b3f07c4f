/*
 * Reads the form fields first, then calls submit only when validateInput returns true; invalid
 * input calls nothing further.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {
	final TouristCarAlterUserInfo alterInfoActivity;

	SubmitClickListener2(TouristCarAlterUserInfo paramDriverAlterUserInfo) {
		this.alterInfoActivity = paramDriverAlterUserInfo;
	}

	public void onClick(View paramVeiw) {
		alterInfoActivity.readInputs();
		if (alterInfoActivity.validateInput())
			alterInfoActivity.submit();
	}
}
