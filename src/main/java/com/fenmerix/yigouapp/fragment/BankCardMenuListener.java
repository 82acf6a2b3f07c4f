/*
 * Handles the add-account popup menu; only an item titled exactly "银行卡" acts, opening
 * TouristCarUserPurseBalance with that title as the type extra and closing the list screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

class BankCardMenuListener implements PopupMenu.OnMenuItemClickListener {
	
	final TouristCarUserPurseGetBankCard owner;
	
	BankCardMenuListener(TouristCarUserPurseGetBankCard owner){
		this.owner = owner;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getTitle().equals("银行卡")) {
			Intent intent = new Intent(owner, TouristCarUserPurseBalance.class);
			intent.putExtra("type", item.getTitle());
			owner.startActivity(intent);
			owner.finish();
		}
		
		// Returning false reports the click as not consumed.
		return false;
	}

}
