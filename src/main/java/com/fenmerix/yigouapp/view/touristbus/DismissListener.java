/*
 * Dialog button callback that just dismisses the dialog; unlike DismissFinishListener, it leaves
 * the main tab activity running.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

/**
 * 对话框按钮回调：单纯关闭对话框。
 */
class DismissListener implements android.content.DialogInterface.OnClickListener {
	final TouristCarMainTab tab;

	DismissListener(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
