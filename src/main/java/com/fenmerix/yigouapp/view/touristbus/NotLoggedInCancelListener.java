/*
 * Cancel button of the not-logged-in prompt from checkLogin: it closes the dialog and finishes the
 * host activity, leaving the order screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class NotLoggedInCancelListener implements DialogInterface.OnClickListener {
	final TouristCarHisFragment fragment;

	NotLoggedInCancelListener(TouristCarHisFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.getActivity().finish();
	}
}
