/*
 * Dialog button handler that only dismisses the dialog; the stored owner is not used and the
 * activity stays open.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DismissListener2 implements DialogInterface.OnClickListener {//关闭DIALOG

	final TouristCarUserNewRent owner;
	DismissListener2(TouristCarUserNewRent aTouristCarUserNewRent) {
		owner=aTouristCarUserNewRent;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
