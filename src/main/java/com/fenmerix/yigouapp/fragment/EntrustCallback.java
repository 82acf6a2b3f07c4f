/*
 * Choice-dialog callback that asks the platform to collect the balance. Confirm starts
 * EntrustThread for the order and closes the dialog, while cancel only closes it. Unlike the agree
 * dialog, no loading dialog is shown first.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

class EntrustCallback implements ChoiceListener {
	final OrderHistoryFragment fragment;

	private final String orderNum;

	EntrustCallback(OrderHistoryFragment fragment, String orderNum) {
		this.fragment = fragment;
		this.orderNum = orderNum;
	}

	@Override
	public void onChoiceClick(View v) {
		switch (v.getId()) {
		case R.id.chocie_dialog_confirm:
			new EntrustThread(this, orderNum).start();
			fragment.choiceDialog.dismiss();
			break;
		case R.id.chocie_dialog_cancel:
			fragment.choiceDialog.dismiss();
			break;
		}
	}
}
