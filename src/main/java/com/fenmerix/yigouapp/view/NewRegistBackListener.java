package com.fenmerix.yigouapp.view;

import android.view.View;

class NewRegistBackListener implements View.OnClickListener {
	final NewRegistActivity activity;

	NewRegistBackListener(NewRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
