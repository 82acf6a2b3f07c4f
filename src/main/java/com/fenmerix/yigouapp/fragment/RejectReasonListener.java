/*
 * Item handler of the reject-reason list: it shows a submitting dialog and starts a RejectThread
 * with the tapped index.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class RejectReasonListener implements DialogInterface.OnClickListener {
	final OrderAdapter adapter;
	private final String orderId;
	private final String status;
	private final String[] items;
	
	RejectReasonListener(OrderAdapter adapter, String id, String status, String[] items) {
		this.adapter = adapter;
		this.orderId = id;
		this.status = status;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		adapter.fragment.loadingDialog = SpecialDialog.create(adapter.fragment.getActivity(), "提交中...");
		adapter.fragment.loadingDialog.show();
		// items is the same array the dialog lists, so which indexes straight to the chosen reason
		// text; for example, 1 is the low-price reason.
		new RejectThread(this, orderId, status, items, which).start();
	}
}
