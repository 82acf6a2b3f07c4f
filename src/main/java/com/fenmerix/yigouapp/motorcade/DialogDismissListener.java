/*
 * Negative-button handler for the send-horn dialog built in MotorcadeMenuItemListener; it only
 * dismisses the dialog and does not use the menu listener it holds.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener
{
	final MotorcadeMenuItemListener menuListener;

	DialogDismissListener(MotorcadeMenuItemListener menuListener)
	{
		this.menuListener = menuListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
