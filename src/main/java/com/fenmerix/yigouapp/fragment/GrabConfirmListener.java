/*
 * Positive-button handler for the grab confirmation dialog: it shows a loading dialog, replacing
 * any earlier one kept in the fragment's field, and then asks the fragment to grab the order using
 * the fragment's plate number.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class GrabConfirmListener implements DialogInterface.OnClickListener {
	private final String orderNo;

	final GrabOrderClickListener owner;

	GrabConfirmListener(GrabOrderClickListener be1, String s) {
		owner = be1;
		orderNo = s;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		owner.adapter.fragment.loadingDialog = SpecialDialog.create(owner.adapter.fragment.getActivity(),
				"加载中...");
		owner.adapter.fragment.loadingDialog.show();
		owner.adapter.fragment.grabOrder(orderNo, owner.adapter.fragment.plateNumber);
	}
}
