/*
 * Click listener on the purse screen that opens TouristCarCouponActivity with a plain intent
 * carrying no extras. The purse stays beneath it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.TouristCarCouponActivity;

class OpenCouponListener implements View.OnClickListener {
	final TouristCarPurse purse;

	OpenCouponListener(TouristCarPurse purse) {
		this.purse = purse;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(purse, TouristCarCouponActivity.class);
		purse.startActivity(intent);
	}
}
