/*
 * Dialog button handler that dismisses the dialog and then finishes the invite activity.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.DialogInterface;

/**
 * 关闭本页面
 */
class DismissFinishClickListener implements DialogInterface.OnClickListener {

	final TouristCarMotorcadeInvite invite;

	DismissFinishClickListener(TouristCarMotorcadeInvite location) {
		this.invite = location;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		invite.finish();
	}
}
