/*
 * Click listener that sets purse.pendingParams to "1" and then shows the claim confirmation for
 * it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class SelectTypeOneListener implements View.OnClickListener {
	final TouristCarPurse purse;

	SelectTypeOneListener(TouristCarPurse purse) {
		this.purse = purse;
	}

	@Override
	public void onClick(View v) {
		purse.pendingParams = "1";
		purse.showClaimConfirm(purse.pendingParams);
	}
}
