/*
 * Handles the two buttons of the order's choice dialog: cancel only closes it, while confirm
 * starts a background tail-payment request for the stored order number and then closes it.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

class ConfirmDialogClickListener implements ChoiceListener{
	final TouristCarDriverSucceedOrder order;

	private final String orderNo;
	ConfirmDialogClickListener(TouristCarDriverSucceedOrder your,
			String orderNo) {
		order = your;
		this.orderNo=orderNo;
	}

	@Override
	public void onChoiceClick(View view) {
		
			switch (view.getId()) {
			case R.id.chocie_dialog_cancel:
				order.messageDialog.dismiss();
				break;
			// The thread starts before the dialog closes; its result arrives later as a message on
			// order.dataHandler.
			case R.id.chocie_dialog_confirm:
				new TailPaymentConfirmThread(this,orderNo).start();
				order.messageDialog.dismiss();
				break;
			default:
				break;
			}
		}

}
