/*
 * Cancel button handler for order detail dialogs; it only dismisses the dialog and leaves
 * TouristCarDriverOrderDetails open, unlike OrderDetailsExitListener.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

/**
 * 取消按钮监听
 * 
 *
 */
class OrderDetailsDismissListener implements DialogInterface.OnClickListener {
	final TouristCarDriverOrderDetails activity;

	OrderDetailsDismissListener(TouristCarDriverOrderDetails tourist_Car_Driver_Order_Details) {
		this.activity = tourist_Car_Driver_Order_Details;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
