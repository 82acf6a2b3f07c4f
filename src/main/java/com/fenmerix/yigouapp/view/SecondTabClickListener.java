package com.fenmerix.yigouapp.view;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	SecondTabClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.userType = "1";
		activity.firstTab.setTextColor(0xFF999999);
		activity.firstTab.setBackgroundColor(0xFFFFFFFF);
		activity.secondTab.setTextColor(0xFFFFFFFF);
		activity.secondTab.setBackgroundColor(0xFFFF9900);
		activity.switchRoleTabs(1, 0, 1);
	}
}
