/*
 * Handles the agree/reject choice dialog for one order. Either button shows a loading dialog,
 * starts a worker thread that sends flag "1" (agree) or "2" (reject) through getThree, and closes
 * the choice dialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ChoiceListener;

class AgreeDialogCallback implements ChoiceListener {
	final OrderHistoryFragment fragment;

	private final String orderNum;

	AgreeDialogCallback(OrderHistoryFragment fragment, String orderNum) {
		this.fragment = fragment;
		this.orderNum = orderNum;
	}

	@Override
	public void onChoiceClick(View v) {
		// The dialog is stored on the fragment so OrderLoadHandler can dismiss it when the
		// thread's reply arrives.
		fragment.loadingDialog = SpecialDialog.create(
				fragment.getActivity(), "提交中...");
		fragment.loadingDialog.show();
		switch (v.getId()) {
		case R.id.chocie_dialog_confirm:
			new AgreeOrderThread(this, orderNum).start();
			fragment.choiceDialog.dismiss();
			break;
		case R.id.chocie_dialog_cancel:
			new RejectOrderThread2(this, orderNum)
					.start();

			fragment.choiceDialog.dismiss();
			break;
		}
	}
}
