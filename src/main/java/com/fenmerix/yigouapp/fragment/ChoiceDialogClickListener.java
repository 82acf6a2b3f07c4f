/*
 * Handles the fragment's choice dialog. Cancel just closes it. Confirm starts a FinalPaymentThread
 * for the stored content and closes the dialog without waiting for the thread. Other view ids are
 * ignored.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

class ChoiceDialogClickListener implements ChoiceListener {

	final TouristCarHistoryFragment2 outer;
	private final String content;

	ChoiceDialogClickListener(TouristCarHistoryFragment2 outer, String content) {
		this.outer = outer;
		this.content = content;
	}

	@Override
	public void onChoiceClick(View view) {
		switch (view.getId()) {
		case R.id.chocie_dialog_cancel:
			outer.dialog.dismiss();
			break;
		case R.id.chocie_dialog_confirm:
			FinalPaymentThread thread = new FinalPaymentThread(this, content);
			thread.start();
			outer.dialog.dismiss();
			break;
		default:
			break;
		}

	}
}
