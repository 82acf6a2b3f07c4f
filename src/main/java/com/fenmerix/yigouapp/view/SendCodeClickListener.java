/*
 * Submits the registration. It returns early when validateForm fails. Otherwise it shows a loading
 * dialog and queues submitRunnable on the executor.
 */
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
		if (!activity.validateForm()) return;
		activity.loadingDialog = SpecialDialog.create(activity, "发送中...");
		activity.loadingDialog.show();
		activity.executor.execute(activity.submitRunnable);
	}
}
