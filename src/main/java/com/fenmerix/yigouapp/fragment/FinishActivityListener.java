/*
 * Dialog button handler that dismisses the dialog and then finishes the activity hosting the given
 * orders fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
	final TouristCarOrdersFragment ownerFragment;

	FinishActivityListener(TouristCarOrdersFragment ownerFragment) {
		this.ownerFragment = ownerFragment;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		// getActivity() returns null once the fragment is detached, so this relies on the fragment
		// still being attached when the button is pressed.
		this.ownerFragment.getActivity().finish();
	}
}
