package com.fenmerix.yigouapp.view;

import android.view.View;

/**
 * 关闭交易结果提示
 */
class TwoBarCloseListener implements View.OnClickListener {

	final TwoBarConsumePop activity;

	TwoBarCloseListener(TwoBarConsumePop activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
