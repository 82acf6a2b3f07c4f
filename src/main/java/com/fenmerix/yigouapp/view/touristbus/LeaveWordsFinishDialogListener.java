/*
 * Dialog button handler that dismisses the dialog first and then finishes the TouristCarLeaveWords
 * screen, so the dialog is closed before its owning activity goes away.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class LeaveWordsFinishDialogListener implements
		DialogInterface.OnClickListener {

	final TouristCarLeaveWords leaveWordsActivity;

	LeaveWordsFinishDialogListener(TouristCarLeaveWords leaveWordsActivity) {
		this.leaveWordsActivity = leaveWordsActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		leaveWordsActivity.finish();
	}

}
