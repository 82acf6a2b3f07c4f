/*
 * Click handler for a row's phone button. It shows a modal "please wait" dialog and stores it in
 * the fragment's loadingDialog, then starts OrderFetchThread2 for this row's position.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class PhoneDetailClickListener implements View.OnClickListener {
	final QuoteOrderAdapter adapter;
	private final int position;

	PhoneDetailClickListener(QuoteOrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View paramView) {
		adapter.order.loadingDialog = SpecialDialog.create(adapter.order
				.getActivity(), "请稍后...");
		adapter.order.loadingDialog.show();
		new OrderFetchThread2(this, position).start();
	}

}
