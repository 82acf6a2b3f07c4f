/*
 * Row click action that shows a progress dialog on the adapter's order object and starts
 * OrderReloadThread for the stored position. The thread's message to errorHandler follows the
 * dialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class OrderReloadClickListener implements View.OnClickListener {
	private final int position;
	final QuoteOrderAdapter holder;

	OrderReloadClickListener(QuoteOrderAdapter holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		holder.order.loadingDialog = SpecialDialog.create(
				holder.order.getActivity(), "请稍后...");
		holder.order.loadingDialog.show();
		OrderReloadThread orderRetryThread = new OrderReloadThread(this,
				position);
		orderRetryThread.start();
	}

}
