/*
 * Finishes the card list screen when its back control is tapped, returning to the screen that
 * started it.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

class BankCardBackListener implements View.OnClickListener {
	
	final TouristCarUserPurseGetBankCard owner;
	
	BankCardBackListener(TouristCarUserPurseGetBankCard owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
