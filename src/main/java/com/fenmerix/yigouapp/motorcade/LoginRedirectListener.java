/*
 * Dialog button handler that dismisses the dialog, opens LoginActivity with "login_flag" set to
 * "1", and finishes TouristCarDriverTeamCar so pressing back from the login screen does not return
 * to it.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener implements DialogInterface.OnClickListener
{
	final TouristCarDriverTeamCar activity;

	LoginRedirectListener(TouristCarDriverTeamCar activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		Intent intent = new Intent(activity, LoginActivity.class);
		intent.putExtra("login_flag", "1");
		activity.startActivity(intent);
		activity.finish();
	}
}
