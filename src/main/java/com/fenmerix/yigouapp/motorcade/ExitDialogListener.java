/*
 * Dialog button handler that dismisses the dialog first and then finishes TouristCarDriverTeamCar,
 * so the dialog is closed before its activity goes away.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener
{
	final TouristCarDriverTeamCar activity;

	ExitDialogListener(TouristCarDriverTeamCar activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		activity.finish();
	}
}
