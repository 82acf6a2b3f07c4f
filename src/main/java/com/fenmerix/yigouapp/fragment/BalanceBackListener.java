/*
 * Back control handler: finishes the add-card screen without checking or saving what was typed.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

class BalanceBackListener implements View.OnClickListener {
	
	final TouristCarUserPurseBalance owner;
	
	BalanceBackListener(TouristCarUserPurseBalance owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
