/*
 * Click listener that sets purse.pendingParams to "3" and then asks the purse to show the claim
 * confirmation for it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class SelectTypeThreeListener implements View.OnClickListener {
	final TouristCarPurse purse;

	SelectTypeThreeListener(TouristCarPurse purse) {
		this.purse = purse;
	}

	@Override
	public void onClick(View v) {
		purse.pendingParams = "3";
		purse.showClaimConfirm(purse.pendingParams);
	}
}
