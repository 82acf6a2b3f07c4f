/*
 * Dialog button handler that dismisses the dialog before finishing the TouristCarDriverTransAirRec
 * screen, so the dialog is closed ahead of its activity.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class TransAirRecFinishDialogListener implements
		DialogInterface.OnClickListener {

	final TouristCarDriverTransAirRec transAirRecActivity;

	TransAirRecFinishDialogListener(TouristCarDriverTransAirRec transAirRecActivity){
		this.transAirRecActivity = transAirRecActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		transAirRecActivity.finish();
	}

}
