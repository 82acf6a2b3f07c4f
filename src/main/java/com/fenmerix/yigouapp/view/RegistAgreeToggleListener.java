/*
 * Agreement toggle listener: when checked, the register button gets the normal background and is
 * enabled; when unchecked, it gets the refusal background and is disabled.
 */
package com.fenmerix.yigouapp.view;

import android.widget.CompoundButton;

import com.fenmerix.wischong.R;

class RegistAgreeToggleListener implements CompoundButton.OnCheckedChangeListener {

	final RegistActivity activity;

	RegistAgreeToggleListener(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.registButton
					.setBackgroundResource(R.drawable.button_login_selector);
			activity.registButton.setEnabled(true);
		} else {
			activity.registButton
					.setBackgroundResource(R.drawable.button_login_rufuse_selector);
			activity.registButton.setEnabled(false);
		}
	}

}
