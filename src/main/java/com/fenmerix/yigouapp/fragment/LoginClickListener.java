/*
 * Positive button of the not-logged-in dialog. It opens LoginActivity with the extra login_flag
 * set to "1", then finishes the current activity so that going back does not return to this list.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginClickListener implements DialogInterface.OnClickListener {
	final OrderHistoryFragment fragment;

	LoginClickListener(OrderHistoryFragment fragment) {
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
