/*
 * Dialog button handler that dismisses the dialog, starts LoginActivity with no extras, and
 * finishes the main tab screen, unlike the other login listeners that pass "login_flag".
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class MainTabLoginDialogListener implements
		DialogInterface.OnClickListener {

	final TouristCarMainTab mainTab;

	MainTabLoginDialogListener(TouristCarMainTab mainTab) {
		this.mainTab = mainTab;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(mainTab, LoginActivity.class);
		mainTab.startActivity(intent);
		mainTab.finish();
	}

}
