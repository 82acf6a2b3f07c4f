/*
 * Dialog button handler that dismisses the dialog and then finishes the TouristCarMainTab screen,
 * in that order.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class MainTabFinishDialogListener implements
		DialogInterface.OnClickListener {

	final TouristCarMainTab mainTab;

	MainTabFinishDialogListener(TouristCarMainTab mainTab) {
		this.mainTab = mainTab;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		mainTab.finish();
	}

}
