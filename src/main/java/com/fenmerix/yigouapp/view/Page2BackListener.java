package com.fenmerix.yigouapp.view;

import android.view.View;

class Page2BackListener implements View.OnClickListener {
	final ModPswActivity activity;

	Page2BackListener(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
