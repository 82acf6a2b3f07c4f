/*
 * Exit button of the session-expired dialog: it closes the dialog and finishes the host activity
 * without opening the login screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class NotLoggedInExitListener implements DialogInterface.OnClickListener {
	final TouristCarHisFragment fragment;

	NotLoggedInExitListener(TouristCarHisFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.getActivity().finish();
	}
}
