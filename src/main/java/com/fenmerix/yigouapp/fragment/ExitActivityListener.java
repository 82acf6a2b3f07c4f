/*
 * Closes the dialog and then finishes the fragment's host activity when its button is pressed.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class ExitActivityListener implements DialogInterface.OnClickListener {

	final TouristCarHistoryFragment2 fragment;

	ExitActivityListener(TouristCarHistoryFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.getActivity().finish();
	}
}
