/*
 * Dialog button handler that opens LoginActivity with login_flag set to "1" and then finishes the
 * invite activity, so this screen is removed from the back stack.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * 跳转到登录页面
 */
class LoginRedirectClickListener implements DialogInterface.OnClickListener {

	final TouristCarMotorcadeInvite invite;

	LoginRedirectClickListener(TouristCarMotorcadeInvite location) {
		this.invite = location;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(invite, LoginActivity.class);
		intent.putExtra("login_flag", "1");
		invite.startActivity(intent);
		invite.finish();
	}
}
