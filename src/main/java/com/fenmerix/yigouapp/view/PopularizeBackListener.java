package com.fenmerix.yigouapp.view;

import android.view.View;

class PopularizeBackListener implements View.OnClickListener {
	final PopularizeActivity activity;

	PopularizeBackListener(PopularizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
