package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.OrderInfo;

class EntrustPaymentClickListener implements View.OnClickListener {
	private final int position;
	final QuoteOrderAdapter holder;

	EntrustPaymentClickListener(QuoteOrderAdapter holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		holder.order.showEntrustDialog(((OrderInfo) holder.items.get(position))
				.getCode());
	}

}
