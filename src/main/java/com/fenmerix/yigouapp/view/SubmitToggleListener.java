/*
 * Links the confirm button to a check box. Checking it enables the button on the highlight
 * background that the selected tabs use. Unchecking it disables the button on the 0xFF999999
 * background. The text stays 0xFFFFFFFF in both states.
 */
package com.fenmerix.yigouapp.view;

import android.widget.CompoundButton;

class SubmitToggleListener implements CompoundButton.OnCheckedChangeListener {
	final RolePageActivity activity;
	SubmitToggleListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCheckedChanged(CompoundButton view, boolean set) {
		if(set) {
			activity.confirmButton.setEnabled(true);
			activity.confirmButton
					.setTextColor(0xFFFFFFFF);
			activity.confirmButton
					.setBackgroundColor(0xFFFF9900);
		} else {
			activity.confirmButton.setEnabled(false);
			activity.confirmButton.setTextColor(0xFFFFFFFF);
			activity.confirmButton.setBackgroundColor(0xFF999999);
		}
	}
}
