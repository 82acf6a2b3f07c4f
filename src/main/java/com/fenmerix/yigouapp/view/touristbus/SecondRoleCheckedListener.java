package com.fenmerix.yigouapp.view.touristbus;

import android.widget.CompoundButton;

class SecondRoleCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final TouristCarUserPay activity;

	SecondRoleCheckedListener(TouristCarUserPay activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.roleType = "2";
			activity.useCarCheck.setChecked(false);
			System.out.println("2");
		}
	}
}
