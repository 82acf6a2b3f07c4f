/*
 * Dialog button handler that dismisses the dialog, opens LoginActivity with a "login_flag" extra
 * of "1", and finishes the leave-words screen so it is removed once login starts.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LeaveWordsLoginDialogListener implements DialogInterface.OnClickListener {

	final TouristCarLeaveWords leaveWordsActivity;

	LeaveWordsLoginDialogListener(TouristCarLeaveWords leaveWordsActivity) {
		this.leaveWordsActivity = leaveWordsActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(leaveWordsActivity, LoginActivity.class);
		intent.putExtra("login_flag", "1");
		leaveWordsActivity.startActivity(intent);
		leaveWordsActivity.finish();
	}

}
