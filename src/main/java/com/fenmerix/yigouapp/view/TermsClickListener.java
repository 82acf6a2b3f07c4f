/*
 * On click, opens the TouristCarDriverTermsForUsage screen. The role page is not finished, so Back
 * returns to it.
 */
package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverTermsForUsage;

class TermsClickListener implements View.OnClickListener {
	final RolePageActivity activity;
	TermsClickListener(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		Intent intent=new Intent(activity, TouristCarDriverTermsForUsage.class);
		activity.startActivity(intent);	
	}
}
