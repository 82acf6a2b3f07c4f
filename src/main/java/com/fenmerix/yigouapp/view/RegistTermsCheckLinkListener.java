/*
 * On click, opens TouristCarDriverTermsForUsage as a new activity; the registration screen stays
 * beneath it and is not finished.
 */
package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverTermsForUsage;

class RegistTermsCheckLinkListener implements View.OnClickListener {

	final RegistActivity activity;

	RegistTermsCheckLinkListener(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(activity,
				TouristCarDriverTermsForUsage.class);
		activity.startActivity(intent);
	}

}
