package com.fenmerix.yigouapp.view;

import android.view.View;

/**
 * 点击分享按钮，弹出一键分享
 */
class ShareClickListener implements View.OnClickListener {

	final TestActivity activity;

	ShareClickListener(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TestActivity.showShare(activity);
	}
}
