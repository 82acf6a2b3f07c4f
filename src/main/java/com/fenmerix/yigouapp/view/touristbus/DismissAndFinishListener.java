/*
 * Dialog button handler that closes the dialog and then finishes the owning TouristCarUserNewRent
 * activity, leaving that screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {//关闭DIALOG并退出

	final TouristCarUserNewRent owner;

	DismissAndFinishListener(TouristCarUserNewRent aTouristCarUserNewRent) {
		owner = aTouristCarUserNewRent;
	}

	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		owner.finish();
	}
}
