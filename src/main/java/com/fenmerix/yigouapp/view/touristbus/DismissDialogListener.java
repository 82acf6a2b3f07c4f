/*
 * Dialog button callback that only dismisses its dialog, leaving the purse screen open.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final TouristCarPurse purse;

	DismissDialogListener(TouristCarPurse purse) {
		this.purse = purse;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
