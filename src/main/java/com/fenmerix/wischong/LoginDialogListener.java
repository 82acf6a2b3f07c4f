/*
 * Dialog button handler that dismisses the dialog, opens LoginActivity with extra login_flag set
 * to "1", and finishes the blacklist activity so it leaves the back stack.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginDialogListener implements DialogInterface.OnClickListener {
	final TouristCarBlackList activity;

	LoginDialogListener(TouristCarBlackList activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent loginIntent = new Intent(this.activity, LoginActivity.class);
		loginIntent.putExtra("login_flag", "1");
		activity.startActivity(loginIntent);
		activity.finish();
	}
}
