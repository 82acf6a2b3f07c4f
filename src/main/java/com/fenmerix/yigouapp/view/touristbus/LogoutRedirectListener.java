/*
 * Re-login dialog callback: it dismisses the dialog, starts LoginActivity from the tab, and then
 * finishes the tab so back navigation does not return to it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * 重新登录对话框回调：跳转到登录页并结束当前页面。
 */
class LogoutRedirectListener implements DialogInterface.OnClickListener {
	final TouristCarMainTab tab;

	LogoutRedirectListener(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(tab, LoginActivity.class);
		tab.startActivity(intent);

		tab.finish();
	}
}
