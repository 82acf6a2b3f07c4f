/*
 * View click handler that opens the purse's trade menu, anchored on its tradeRecordButton rather
 * than on the clicked view.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class PurseRefreshClickListener implements View.OnClickListener {
    final TouristCarPurse purse;

    PurseRefreshClickListener(final TouristCarPurse purse) {
        this.purse = purse;
    }

    public void onClick(final View v) {
        this.purse.showTradeMenu(this.purse.tradeRecordButton);
    }
}
