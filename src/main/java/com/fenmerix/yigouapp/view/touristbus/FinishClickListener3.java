package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class FinishClickListener3 implements View.OnClickListener {
	final TouristCarUserPay activity;
	FinishClickListener3(TouristCarUserPay activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
