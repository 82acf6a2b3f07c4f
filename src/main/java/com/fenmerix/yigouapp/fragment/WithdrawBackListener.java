/*
 * Closes the withdrawal screen on a back tap; the typed amount and password are discarded.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

class WithdrawBackListener implements View.OnClickListener {
	
	final TouristCarUserPurseWithdrawDeposit owner;
	
	WithdrawBackListener(TouristCarUserPurseWithdrawDeposit owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
