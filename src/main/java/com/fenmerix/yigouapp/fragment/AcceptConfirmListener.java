/*
 * Positive-button handler for the accept/reject confirmation: it shows a loading dialog on the
 * fragment, then passes the order id and status to an AcceptRunnable on a new thread.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class AcceptConfirmListener implements DialogInterface.OnClickListener {
	final OrderAdapter adapter;
	private final String orderId;
	private final String status;
	
	AcceptConfirmListener(OrderAdapter adapter, String id, String status) {
		this.adapter = adapter;
		this.orderId = id;
		this.status = status;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog is stored on the fragment before the thread starts, so it already exists when
		// the reply comes back.
		adapter.fragment.loadingDialog = SpecialDialog.create(adapter.fragment.getActivity(), "加载中...");
		adapter.fragment.loadingDialog.show();
		new Thread(new AcceptRunnable(this, orderId, status)).start();;
	}

}
