/*
 * Dialog button handler that closes the dialog and then finishes the activity hosting the
 * TouristCarDriverGetOrderNot fragment, ending that screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

// 退出窗口事件响应
class FinishDialogClickListener implements DialogInterface.OnClickListener {

	final TouristCarDriverGetOrderNot fragment;

	FinishDialogClickListener(TouristCarDriverGetOrderNot touristCarDriverGetOrderNot) {
		fragment = touristCarDriverGetOrderNot;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		fragment.getActivity().finish();
	}
}
