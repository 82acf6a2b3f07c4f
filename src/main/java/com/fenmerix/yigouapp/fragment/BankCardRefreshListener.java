/*
 * A tap opens the purse popup menu anchored on owner.addCardButton; no list reload happens here.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

class BankCardRefreshListener implements View.OnClickListener {
	
	final TouristCarUserPurseGetBankCard owner;
	
	BankCardRefreshListener(TouristCarUserPurseGetBankCard owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.showPurseMenu(owner.addCardButton);
	}

}
