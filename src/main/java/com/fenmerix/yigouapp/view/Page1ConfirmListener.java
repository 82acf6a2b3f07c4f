package com.fenmerix.yigouapp.view;

import android.view.View;

class Page1ConfirmListener implements View.OnClickListener {
	final ModPswActivity activity;

	Page1ConfirmListener(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loginOldPassword = activity.loginOldPwdEdit.getText().toString();
		activity.loginNewPassword = activity.loginNewPwdEdit.getText().toString();
		if (activity.checkLoginPasswordInput()) {
			activity.startPswSubmitTask();
		}
	}
}
