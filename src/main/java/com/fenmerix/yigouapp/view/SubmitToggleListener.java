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
			activity.submitButton.setEnabled(true);
			activity.submitButton
					.setTextColor(0xFFFFFFFF);
			activity.submitButton
					.setBackgroundColor(0xFFFF9900);
		} else {
			activity.submitButton.setEnabled(false);
			activity.submitButton.setTextColor(0xFFFFFFFF);
			activity.submitButton.setBackgroundColor(0xFF999999);
		}
	}
}
