/*
 * Checks the phone field on click: an invalid mobile number only marks the field with an error,
 * while a valid one shows a progress dialog and sends message 5 so the handler starts the query.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ValidationUtils;

class QueryClickListener implements View.OnClickListener {
	final TouristCarBlackList activity;

	QueryClickListener(TouristCarBlackList activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (!ValidationUtils.isMobileNumber(activity.phoneEdit.getText().toString())) {
			activity.phoneEdit.setError("手机号格式不正确");
		}else{
			activity.progressDialog = SpecialDialog.create(activity, "查询中,请稍后...");
			activity.progressDialog.show();
			activity.uiHandler.sendEmptyMessage(5);
		}
	}
}
