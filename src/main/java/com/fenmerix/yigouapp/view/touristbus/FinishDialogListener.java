package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
	final TouristCarUserPay activity;

	FinishDialogListener(TouristCarUserPay activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		activity.finish();
	}
}
