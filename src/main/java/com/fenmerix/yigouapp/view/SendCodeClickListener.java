package com.fenmerix.yigouapp.view;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class SendCodeClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	SendCodeClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.validateInput();
		activity.progressDialog = SpecialDialog.create(activity, "发送中...");
		activity.progressDialog.show();
		activity.executor.execute(activity.submitRunnable);
	}
}
