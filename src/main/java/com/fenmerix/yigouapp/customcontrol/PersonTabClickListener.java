/*
 * Switches the form to individual mode: this tab turns red, userType becomes 0, the company and
 * contact fields hide and the real-name field, which validateForm then requires, shows.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

class PersonTabClickListener implements OnClickListener{
	
	final AddPersonDialog dialog;
	
	PersonTabClickListener(AddPersonDialog object){
		this.dialog = object;
	}

	@Override
	public void onClick(View v) {
		dialog.travelTab.setTextColor(Color.BLACK);
		dialog.personTab.setTextColor(Color.RED);

		dialog.userType = 0;

		dialog.companyEdit.setVisibility(View.GONE);
		dialog.contactsEdit.setVisibility(View.GONE);
		dialog.realNameEdit.setVisibility(View.VISIBLE);
	}

}
