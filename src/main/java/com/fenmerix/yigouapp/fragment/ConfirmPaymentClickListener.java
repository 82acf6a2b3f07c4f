/*
 * Click action bound to one adapter row. It reads the UserProfile at its stored position and
 * passes that profile's code to showCallDialog on the adapter's order object.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class ConfirmPaymentClickListener implements View.OnClickListener {
	private final int position;
	final QuoteOrderAdapter holder;

	ConfirmPaymentClickListener(QuoteOrderAdapter holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		holder.order.showCallDialog(((UserProfile) holder.items.get(position))
				.getCode());
	}

}
