/*
 * Negative-button handler for the receipt dialog built in ReceivableAdapter; its click body is
 * empty, so the dialog's default dismissal is the only effect.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class CancelDialogListener6 implements DialogInterface.OnClickListener {
	final ReceivableAdapter adapter;

	CancelDialogListener6(ReceivableAdapter receivableAdapter) {
		this.adapter = receivableAdapter;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
	}
};
