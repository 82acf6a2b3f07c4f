/*
 * Closes the specific Dialog instance it was built with; showAddDialog passes in its add dialog
 * for the cancel button.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogClickListener implements OnClickListener{

	final AddPersonDialog dialog;
	
	private final Dialog dismissDialog;
	DismissDialogClickListener(AddPersonDialog object,Dialog dialog){
		this.dialog = object;
		this.dismissDialog = dialog;
	}
	
	
	@Override
	public void onClick(View v) {
		dismissDialog.dismiss();
	}

}
