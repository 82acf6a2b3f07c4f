package com.fenmerix.yigouapp.view;

import android.view.View;

class Page2ConfirmListener implements View.OnClickListener {
	final ModPswActivity activity;

	Page2ConfirmListener(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.checkPayPasswordInput()) {
			activity.startPasswordSubmitTask();
		}
	}
}
