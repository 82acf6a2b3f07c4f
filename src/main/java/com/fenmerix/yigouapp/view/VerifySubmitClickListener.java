package com.fenmerix.yigouapp.view;

import android.view.View;

/**
 * 提交操作员验证
 */
class VerifySubmitClickListener implements View.OnClickListener {

	final OperatorVerifyPop activity;

	VerifySubmitClickListener(OperatorVerifyPop activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.validateInput()) {
			activity.submit();
		}
	}
}
