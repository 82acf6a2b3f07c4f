/*
 * Calls submit only when checkPersonalForm returns true; otherwise the click does nothing.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class RegistCheckedSendListener implements View.OnClickListener {

	final RegistActivity activity;

	RegistCheckedSendListener(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean flag_phoneInputCorrect = activity.checkPersonalForm();
		if (flag_phoneInputCorrect) {
			activity.submit();
		}
	}

}
