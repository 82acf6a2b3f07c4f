/*
 * On click, starts the activity's SMS code request through requestSmsCode.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class RegistActionListener implements View.OnClickListener {

	final RegistActivity activity;

	RegistActionListener(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestSmsCode();

	}

}
