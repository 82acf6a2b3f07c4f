/*
 * Same empty behavior as NoopClickListener: a button listener that takes no action when clicked.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

/**
 * 空白对话框按钮回调。
 */
class NoopDialogListener implements DialogInterface.OnClickListener {
	final TouristCarMainTab tab;

	NoopDialogListener(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
