/*
 * On click, finishes the registration activity.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class RegistExitListener implements View.OnClickListener {

	final RegistActivity activity;

	RegistExitListener(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
