/*
 * Dialog button handler that closes the dialog and then finishes the activity hosting the
 * quote-order fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class DismissFinishListener implements DialogInterface.OnClickListener

{
	final TouristCarDriverQuoteOrder owner;

	DismissFinishListener(TouristCarDriverQuoteOrder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.getActivity().finish();
	}
}
