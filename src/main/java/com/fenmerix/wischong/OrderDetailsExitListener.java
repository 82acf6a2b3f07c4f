/*
 * Confirm button handler for order detail dialogs: it dismisses the dialog and then finishes
 * TouristCarDriverOrderDetails, closing the order details screen.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

/**
 * 确定按钮监听
 * 
 *
 */
class OrderDetailsExitListener implements DialogInterface.OnClickListener {
	final TouristCarDriverOrderDetails activity;

	OrderDetailsExitListener(TouristCarDriverOrderDetails tourist_Car_Driver_Order_Details) {
		this.activity = tourist_Car_Driver_Order_Details;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
