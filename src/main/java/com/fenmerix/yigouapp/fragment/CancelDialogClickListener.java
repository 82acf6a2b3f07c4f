/*
 * Does nothing on click; the AlertDialog closes itself after any button press.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {

	final TouristCarHistoryFragment2 fragment;

	CancelDialogClickListener(TouristCarHistoryFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		return;
	}
}
