/*
 * On click, finishes the registration activity without any further step.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class RegistCancelListener implements View.OnClickListener {

	final RegistActivity activity;

	RegistCancelListener(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		
		activity.finish();
		
	}

}
