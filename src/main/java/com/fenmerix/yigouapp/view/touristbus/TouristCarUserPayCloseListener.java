/*
 * Finishes the TouristCarUserPay activity when the bound view is clicked, closing the payment
 * screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class TouristCarUserPayCloseListener implements View.OnClickListener {
	final TouristCarUserPay payActivity;

	TouristCarUserPayCloseListener(TouristCarUserPay payActivity) {
		this.payActivity = payActivity;
	}

	@Override
	public void onClick(View v) {
		payActivity.finish();
	}
}
