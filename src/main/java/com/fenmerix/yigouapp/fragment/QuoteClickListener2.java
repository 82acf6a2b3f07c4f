/*
 * Opens the adapter's quote dialog for the captured row, with "2" as the order number and the
 * row's type.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

/**
 * 已经支付定金时，尾款收取
 */
class QuoteClickListener2 implements View.OnClickListener{
	final TouristCarOrderAdapter2 adapter;
	private final int position;

	QuoteClickListener2(TouristCarOrderAdapter2 your,int position) {
		this.adapter=your;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		// The remaining amount is link minus modelName, e.g. "1000" and "300" give 700.0; a
		// non-numeric value throws NumberFormatException.
		double maxPrice = Double.valueOf(adapter.orders.get(position).getLink())-Double.valueOf(adapter.orders.get(position).getModelName());
		adapter.showQuoteDialog("2", adapter.orders.get(position).getType(), maxPrice);
	}

}
