/*
 * Cancel handler for the reject-reason list; the empty body leaves only the dialog's default
 * dismissal.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class RejectCancelListener implements DialogInterface.OnClickListener {
	final OrderAdapter adapter;
	
	RejectCancelListener(OrderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
