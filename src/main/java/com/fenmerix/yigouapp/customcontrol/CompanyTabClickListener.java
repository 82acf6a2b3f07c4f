/*
 * Switches the form to company mode: this tab turns red, userType becomes 1, the company and
 * contact fields show and the real-name field hides.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

class CompanyTabClickListener implements OnClickListener{
	
	final AddPersonDialog dialog;
	
	CompanyTabClickListener(AddPersonDialog object){
		this.dialog = object;
	}

	@Override
	public void onClick(View v) {

		dialog.travelTab.setTextColor(Color.RED);
		dialog.personTab.setTextColor(Color.BLACK);

		dialog.userType = 1;

		dialog.companyEdit.setVisibility(View.VISIBLE);
		dialog.contactsEdit.setVisibility(View.VISIBLE);
		dialog.realNameEdit.setVisibility(View.GONE);
	
	}

}
