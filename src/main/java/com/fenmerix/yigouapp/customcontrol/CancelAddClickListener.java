/*
 * Does nothing on the return-to-edit button; the alert closes itself and the form stays open for
 * changes.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.content.DialogInterface;

class CancelAddClickListener implements android.content.DialogInterface.OnClickListener{

		final AddPersonDialog dialog;
		
		CancelAddClickListener(AddPersonDialog object){
			this.dialog = object;
		}
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		//返回
	}

}
