/*
 * Starts the verification countdown for the typed phone number, or shows an alert when the field
 * is empty.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class PhoneSubmitClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	PhoneSubmitClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// Only the exact empty string is rejected. Text made only of spaces passes this check.
		if(activity.phoneEdit.getText().toString().equals("")){
			MessageUtil.showAlert(activity, "请填写手机号码");
		}
		else{
			// FetchCodeThread reads activity.phone, so the number is stored before the countdown
			// starts.
			activity.phone=activity.phoneEdit.getText().toString();
			activity.startCountdown(activity.phoneEdit.getText().toString());
		}
	}
}
