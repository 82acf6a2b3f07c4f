/*
 * Handles the confirm button of the payment-stage cancel-reason dialog. An empty reason only sets
 * an error on the field. Any other reason shows a refresh spinner on the fragment and passes the
 * reason, order id and driver id to CancelReasonThread.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class CancelReasonConfirmListener implements DialogInterface.OnClickListener {
	final TouristCarHisFragment fragment;
	private final EditText et;
	private final String id;
	private final String driverId;
	CancelReasonConfirmListener(TouristCarHisFragment fragment, EditText et,
			String id, String driverId) {
		this.fragment = fragment;
		this.et = et;
		this.id = id;
		this.driverId = driverId;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String temp = et.getText().toString();
		if ((temp.equals(""))) {
			et.setError("原因不能为空");
		} else {
			fragment.loadingDialog = SpecialDialog.create(fragment.getActivity(),
					"数据刷新中...");
			fragment.loadingDialog.show();
			new CancelReasonThread(this, id, driverId, temp).start();
		}
	}
	
}
