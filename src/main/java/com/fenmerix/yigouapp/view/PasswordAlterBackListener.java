package com.fenmerix.yigouapp.view;

import android.view.View;

class PasswordAlterBackListener implements View.OnClickListener {
	final PasswordAlter activity;

	PasswordAlterBackListener(PasswordAlter activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
