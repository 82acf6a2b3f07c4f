package com.fenmerix.yigouapp.view;

import android.view.View;

/**
 * 点击验证窗口内部：拦下点击，不关闭窗口（点击窗口外部才关闭）
 */
class VerifyLayoutClickListener implements View.OnClickListener {

	final OperatorVerifyPop activity;

	VerifyLayoutClickListener(OperatorVerifyPop activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
