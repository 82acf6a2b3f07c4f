/*
 * Negative-button handler for the accept/reject confirmation; its empty body leaves the dialog's
 * default dismissal as its only effect.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class AcceptCancelListener implements DialogInterface.OnClickListener {
	final OrderAdapter adapter;
	
	AcceptCancelListener(OrderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
