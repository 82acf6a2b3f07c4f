package com.fenmerix.yigouapp.view.car;

import android.view.View;

import com.fenmerix.yigouapp.widget.DialogUtil;

/**
 * 提交司机注册
 */
class RegisterDriverClickListener implements View.OnClickListener {

	final CarBeDriverActivity activity;

	RegisterDriverClickListener(CarBeDriverActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.validateInput()) {
			activity.progressDialog = DialogUtil.createLoadingDialog(activity, "提交中...");
			activity.progressDialog.show();
			new RegisterDriverThread(activity).start();
		}
	}
}
