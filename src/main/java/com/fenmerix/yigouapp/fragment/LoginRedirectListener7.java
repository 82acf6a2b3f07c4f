/*
 * Dialog button handler that sends the user to the login screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener7 implements DialogInterface.OnClickListener

{
	final TouristCarDriverQuoteOrder owner;

	LoginRedirectListener7(TouristCarDriverQuoteOrder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog is closed and LoginActivity is started first; the current activity is
		// finished last, so pressing back from the login screen does not return to it.
		dialog.dismiss();
		Intent intent = new Intent(owner.getActivity(),
				LoginActivity.class);
		owner.startActivity(intent);
		owner.getActivity().finish();
	}
}
