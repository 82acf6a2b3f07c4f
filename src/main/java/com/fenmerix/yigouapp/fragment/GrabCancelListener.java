/*
 * Negative-button handler for the grab confirmation dialog; it only dismisses the dialog, so no
 * grab request is sent.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class GrabCancelListener implements DialogInterface.OnClickListener {
	final GrabOrderClickListener owner;

	GrabCancelListener(GrabOrderClickListener be1) {
		owner = be1;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
