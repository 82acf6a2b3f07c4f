/*
 * Dialog button callback that closes the dialog and then finishes the AirDriverGetList screen it
 * was built with.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class AirDriverDismissListener implements android.content.DialogInterface.OnClickListener {
	final AirDriverGetList list;
	AirDriverDismissListener(AirDriverGetList v) { this.list = v; }
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		list.finish();
	}
}
