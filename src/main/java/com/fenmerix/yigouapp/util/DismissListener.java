/*
 * Dialog button listener that only dismisses the dialog it belongs to.
 */
package com.fenmerix.yigouapp.util;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
