/*
 * Dialog button handler that dismisses the dialog, opens LoginActivity with a "login_flag" extra
 * of "1", and then finishes the TouristCarDriverTransAirRec screen, in that order.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class TransAirRecLoginDialogListener implements DialogInterface.OnClickListener {
	final TouristCarDriverTransAirRec transAirRecActivity;
	
	TransAirRecLoginDialogListener(TouristCarDriverTransAirRec transAirRecActivity){
		this.transAirRecActivity= transAirRecActivity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(transAirRecActivity, LoginActivity.class);
		intent.putExtra("login_flag", "1");
		transAirRecActivity.startActivity(intent);
		transAirRecActivity.finish();
	}
	
}
