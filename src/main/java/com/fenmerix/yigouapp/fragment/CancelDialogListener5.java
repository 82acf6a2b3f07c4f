package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class CancelDialogListener5 implements DialogInterface.OnClickListener {
	final UserCenterFragment userFragment;

	CancelDialogListener5(UserCenterFragment userFragment) {
		this.userFragment = userFragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
