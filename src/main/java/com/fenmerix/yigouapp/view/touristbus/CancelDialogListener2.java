package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
	final TouristCarUserPay activity;
	CancelDialogListener2(TouristCarUserPay activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
