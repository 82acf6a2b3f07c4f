package com.fenmerix.yigouapp.view.touristbus;

import android.widget.CompoundButton;

class FirstRoleCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final TouristCarUserPay activity;

	FirstRoleCheckedListener(TouristCarUserPay activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.roleType = "1";
			activity.haveCarCheck.setChecked(false);
			System.out.println("1");
		}
	}
}
