/*
 * Click handler for a row's collect-payment control: it computes the outstanding amount as
 * getEndCity minus getEndAddress for the stored row and opens the adapter's receipt dialog with
 * that amount.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.OrderInfo;

class ReceiptClickListener implements View.OnClickListener {
	final ReceivableAdapter adapter;
	private final int position;

	ReceiptClickListener(ReceivableAdapter paramInt, int arg) {
		this.adapter = paramInt;
		this.position = arg;
	}

	public void onClick(View paramView) {
		// The view is disabled only while the dialog is built; show() returns at once, so it is
		// enabled again before the user answers.
		paramView.setEnabled(false);
		// Both values are parsed with Double.valueOf, so blank or non-numeric text throws; for
		// example, a total of "500" and a received "200" give 300.0.
		double d = Double.valueOf(
				((OrderInfo) adapter.orderList.getTags()
						.get(this.position)).getEndCity()).doubleValue()
				- Double.valueOf(((OrderInfo) adapter.orderList.getTags()
						.get(this.position)).getEndAddress()).doubleValue();
		adapter.showReceiptDialog(((OrderInfo) adapter.orderList.getTags()
				.get(this.position)).getEndPhone(),
				((OrderInfo) adapter.orderList.getTags().get(this.position))
						.getStartCity(), d);
		paramView.setEnabled(true);
	}
}
