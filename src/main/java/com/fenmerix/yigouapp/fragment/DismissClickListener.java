/*
 * Dialog button action that only dismisses the dialog it belongs to. It is the negative button of
 * the cancel-reason dialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final OrderHistoryFragment fragment;

	DismissClickListener(OrderHistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
