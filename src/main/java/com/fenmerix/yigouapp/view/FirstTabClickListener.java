/*
 * Highlights the person tab of the car-user pair and resets the company tab. It also sets roleType
 * to "0" and passes (1, 1, 1) to setLayoutVisibility.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	FirstTabClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// After a successful registration, roleType "0" leads to the user-info screen.
		activity.roleType = "0";
		activity.useCarCompanyTab.setTextColor(0xFF999999);
		activity.useCarCompanyTab.setBackgroundColor(0xFFFFFFFF);
		activity.useCarPersonTab.setTextColor(0xFFFFFFFF);
		activity.useCarPersonTab.setBackgroundColor(0xFFFF9900);
		activity.setLayoutVisibility(1, 1, 1);
	}
}
