/*
 * Dialog button handler that sends the user to LoginActivity with login_flag "1" and finishes the
 * card list screen, so returning after login does not land on it.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener11 implements DialogInterface.OnClickListener {
	
	final TouristCarUserPurseGetBankCard owner;
	
	LoginRedirectListener11(TouristCarUserPurseGetBankCard owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss(); // 关闭对话框
		Intent intent = new Intent(owner, LoginActivity.class);
		intent.putExtra("login_flag", "1");
		owner.startActivity(intent);
		owner.finish();
	}
}
