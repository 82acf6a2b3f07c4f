/*
 * Confirm handler of the pay-to-view-phone dialog: it shows a loading dialog on the fragment and
 * starts a QueryOrderThread for the order id that showCallDialog received.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class LoadOrderListener implements DialogInterface.OnClickListener {
	final OrderAdapter adapter;
	private final String id;
	
	LoadOrderListener(OrderAdapter adapter, String id) {
		this.adapter = adapter;
		this.id = id;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		adapter.fragment.loadingDialog = SpecialDialog.create(adapter.fragment.getActivity(), "加载中...");
		adapter.fragment.loadingDialog.show();
		new QueryOrderThread(this, id).start();
	}
}
