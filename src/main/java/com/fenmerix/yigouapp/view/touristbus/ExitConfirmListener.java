/*
 * Exit confirmation callback: it dismisses the dialog, stops the heartbeat service through
 * ExitUtil with the tab as Context, and then finishes the tab.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Context;
import android.content.DialogInterface;

import com.fenmerix.yigouapp.util.ExitUtil;

/**
 * 确认退出对话框回调：调用ExitUtil并结束当前页面。
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
	final TouristCarMainTab tab;

	ExitConfirmListener(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		ExitUtil.stopHeartbeatService((Context) tab);

		tab.finish();
	}
}
