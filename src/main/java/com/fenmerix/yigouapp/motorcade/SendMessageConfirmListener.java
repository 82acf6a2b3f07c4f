/*
 * Confirm-button handler for the send-horn dialog: it dismisses the dialog and opens
 * TouristCarDriverSendMsg from the TouristCarMotorcadeUI reached through the menu listener it
 * holds.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.wischong.TouristCarDriverSendMsg;

class SendMessageConfirmListener implements DialogInterface.OnClickListener
{
	final MotorcadeMenuItemListener menuListener;

	SendMessageConfirmListener(MotorcadeMenuItemListener menuListener)
	{
		this.menuListener = menuListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// 跳转到发短信界面
		Intent intent = new Intent(menuListener.uiActivity, TouristCarDriverSendMsg.class);
		menuListener.uiActivity.startActivity(intent);
	}
}
