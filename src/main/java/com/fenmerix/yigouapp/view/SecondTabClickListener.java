/*
 * Highlights the company tab of the car-user pair and resets the person tab. It also sets roleType
 * to "1" and passes (1, 0, 1) to setLayoutVisibility.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	SecondTabClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.roleType = "1";
		activity.useCarPersonTab.setTextColor(0xFF999999);
		activity.useCarPersonTab.setBackgroundColor(0xFFFFFFFF);
		activity.useCarCompanyTab.setTextColor(0xFFFFFFFF);
		activity.useCarCompanyTab.setBackgroundColor(0xFFFF9900);
		activity.setLayoutVisibility(1, 0, 1);
	}
}
