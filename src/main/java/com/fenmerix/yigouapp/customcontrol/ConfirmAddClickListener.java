/*
 * On confirming the number, resets existingFlag to 0 and starts the first add request;
 * AddPersonHandler handles its reply as code 0.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.content.DialogInterface;

class ConfirmAddClickListener implements android.content.DialogInterface.OnClickListener{

	final AddPersonDialog dialog;
	
	ConfirmAddClickListener(AddPersonDialog object){
		this.dialog = object;
	}
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		dialog.existingFlag = 0;
		dialog.startAddUser();
	}

}
