/*
 * Shows the phone confirmation prompt only after validateForm passes; a failed check has already
 * shown its own alert.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.view.View;
import android.view.View.OnClickListener;

class SubmitFormClickListener implements OnClickListener{
	
	final AddPersonDialog dialog;
	
	SubmitFormClickListener(AddPersonDialog object){
		this.dialog = object;
	}

	@Override
	public void onClick(View v) {
		if (dialog.validateForm()) {
			dialog.showConfirmDialog();
		}
	}

}
