package com.fenmerix.yigouapp.view;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	FirstTabClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.userType = "0";
		activity.secondTab.setTextColor(0xFF999999);
		activity.secondTab.setBackgroundColor(0xFFFFFFFF);
		activity.firstTab.setTextColor(0xFFFFFFFF);
		activity.firstTab.setBackgroundColor(0xFFFF9900);
		activity.switchRoleTabs(1, 1, 1);
	}
}
