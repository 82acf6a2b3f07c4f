package com.fenmerix.yigouapp.view;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class GetSmsListener implements View.OnClickListener {
	final ModPswActivity activity;

	GetSmsListener(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.progressDialog = SpecialDialog.create(activity, "发送中...");
		activity.progressDialog.show();
		new PswSmsThread(activity).start();
	}
}
