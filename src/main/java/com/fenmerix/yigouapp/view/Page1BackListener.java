package com.fenmerix.yigouapp.view;

import android.view.View;

class Page1BackListener implements View.OnClickListener {
	final ModPswActivity activity;

	Page1BackListener(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
