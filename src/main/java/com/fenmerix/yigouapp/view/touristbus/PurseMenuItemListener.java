/*
 * Popup menu handler on the purse screen that opens the trade record or draw record screen by
 * exact match on the item's title text. Any other title does nothing.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

class PurseMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	final TouristCarPurse purse;

	PurseMenuItemListener(TouristCarPurse purse) {
		this.purse = purse;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getTitle().equals("交易")) {
			Intent intent = new Intent(purse, TouristCarPurseTradeRecord.class);
			purse.startActivity(intent);
		} else if (item.getTitle().equals("提现")) {
			Intent intent = new Intent(purse, TouristCarPurseDrawRecord.class);
			purse.startActivity(intent);
		}
		// Returns false even after starting a screen, so the click is reported as not consumed.
		return false;
	}

}
