/*
 * Negative button of the payment-stage cancel-reason dialog: it closes the dialog and sends no
 * cancellation.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DismissDialogListener3 implements DialogInterface.OnClickListener {

	final TouristCarHisFragment fragment;

	DismissDialogListener3(TouristCarHisFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}
}
