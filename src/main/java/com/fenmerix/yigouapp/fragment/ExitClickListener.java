/*
 * Negative button of the login-expired dialog. It dismisses the dialog and finishes the hosting
 * activity, which leaves the screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
	final OrderHistoryFragment fragment;

	ExitClickListener(OrderHistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.getActivity().finish();
	}
}
