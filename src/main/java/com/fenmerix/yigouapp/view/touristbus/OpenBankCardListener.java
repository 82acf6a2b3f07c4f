/*
 * Click listener on the purse screen that opens TouristCarUserPurseGetBankCard directly. It does
 * no balance check, unlike WithdrawCheckListener.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.fragment.TouristCarUserPurseGetBankCard;

class OpenBankCardListener implements View.OnClickListener {
	final TouristCarPurse purse;

	OpenBankCardListener(TouristCarPurse purse) {
		this.purse = purse;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(purse, TouristCarUserPurseGetBankCard.class);
		purse.startActivity(intent);

	}
}
