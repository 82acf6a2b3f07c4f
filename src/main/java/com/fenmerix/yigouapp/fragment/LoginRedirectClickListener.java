/*
 * Positive button of the login-expired dialog. It opens LoginActivity without the login_flag extra
 * that LoginClickListener adds, then finishes the current activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectClickListener implements DialogInterface.OnClickListener {
	final OrderHistoryFragment fragment;

	LoginRedirectClickListener(OrderHistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
		fragment.startActivity(intent);
		fragment.getActivity().finish();
	}
}
