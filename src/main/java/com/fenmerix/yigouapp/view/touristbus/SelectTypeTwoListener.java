/*
 * Click listener that sets purse.pendingParams to "2" and then shows the claim confirmation for
 * it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class SelectTypeTwoListener implements View.OnClickListener {
	final TouristCarPurse purse;

	SelectTypeTwoListener(TouristCarPurse purse) {
		this.purse = purse;
	}

	@Override
	public void onClick(View v) {
		purse.pendingParams = "2";
		purse.showClaimConfirm(purse.pendingParams);
	}
}
