/*
 * Dialog button handler that sends the user from the AirDriverGetList screen to login. It
 * dismisses the dialog, starts LoginActivity with a "login_flag" extra of "1", then finishes the
 * screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class AirDriverGetListLoginDialogListener implements
		DialogInterface.OnClickListener {

	final AirDriverGetList airDriverGetList;

	AirDriverGetListLoginDialogListener(AirDriverGetList airDriverGetList) {
		this.airDriverGetList = airDriverGetList;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(airDriverGetList, LoginActivity.class);
		intent.putExtra("login_flag", "1");
		airDriverGetList.startActivity(intent);
		airDriverGetList.finish();
	}

}
