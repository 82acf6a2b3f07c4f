/*
 * Dialog button handler that dismisses the dialog and then finishes the blacklist activity holding
 * it.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
	final TouristCarBlackList activity;

	FinishDialogListener(TouristCarBlackList activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
