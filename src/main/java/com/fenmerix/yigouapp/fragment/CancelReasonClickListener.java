/*
 * Positive-button action of the cancel-reason dialog. It checks the typed reason and, when one is
 * present, starts CancelOrderThread with it.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class CancelReasonClickListener implements DialogInterface.OnClickListener {
	final OrderHistoryFragment fragment;

	private final EditText reasonInput;
	private final String orderNum;

	CancelReasonClickListener(OrderHistoryFragment fragment,
			EditText reasonInput, String orderNum) {
		this.fragment = fragment;
		this.reasonInput = reasonInput;
		this.orderNum = orderNum;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String reason = reasonInput.getText().toString();
		// An empty reason only marks the input field with an error, and no request is made.
		if (reason.equals("")) {
			reasonInput.setError("原因不能为空");

		} else {
			// Stored on the fragment, where CancelResultHandler dismisses it only if it is
			// showing.
			fragment.loadingDialog = SpecialDialog.create(
					fragment.getActivity(), "数据刷新中...");
			new CancelOrderThread(this, orderNum, reason).start();
		}
	}
}
