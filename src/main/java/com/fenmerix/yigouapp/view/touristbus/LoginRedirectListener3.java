/*
 * Confirm button of the session-expired dialog. It closes the dialog, opens LoginActivity with no
 * extras and finishes the host activity, so the stale screen is not left on the back stack.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener3 implements DialogInterface.OnClickListener {
	final TouristCarHisFragment fragment;

	LoginRedirectListener3(TouristCarHisFragment fragment) {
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
