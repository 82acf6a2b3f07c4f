package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DismissAndFinishListener2 implements DialogInterface.OnClickListener {
	final TouristCarUserPay activity;
	DismissAndFinishListener2(TouristCarUserPay activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
