/*
 * Calls sendCode only when checkCompanyForm returns true; otherwise the click sends nothing.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class RegistCheckedSubmitListener implements View.OnClickListener {

	final RegistActivity activity;

	RegistCheckedSubmitListener(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean flag_termsCheckboxIschecked = activity
				.checkCompanyForm();
		if (flag_termsCheckboxIschecked) {
			activity.sendCode();
		}
	}

}
