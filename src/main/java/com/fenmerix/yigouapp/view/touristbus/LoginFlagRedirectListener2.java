/*
 * Confirm button of the not-logged-in prompt from checkLogin. It closes the dialog, opens
 * LoginActivity with login_flag set to "1" and finishes the host activity, so going back does not
 * return to the order list.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginFlagRedirectListener2 implements DialogInterface.OnClickListener {
	final TouristCarHisFragment fragment;

	LoginFlagRedirectListener2(TouristCarHisFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
		intent.putExtra("login_flag", "1");
		fragment.startActivity(intent);
		fragment.getActivity().finish();
	}
}
