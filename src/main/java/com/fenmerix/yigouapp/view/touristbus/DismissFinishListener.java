/*
 * Dialog button callback that dismisses the dialog first and then finishes the main tab activity
 * it holds.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

/**
 * 对话框按钮回调：关闭对话框并结束当前页面。
 */
class DismissFinishListener implements DialogInterface.OnClickListener {
	final TouristCarMainTab tab;

	DismissFinishListener(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		tab.finish();
	}
}
