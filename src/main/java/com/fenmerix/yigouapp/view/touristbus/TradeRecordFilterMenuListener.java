/*
 * Popup menu handler for the trade-record filter: the picked item's title is stored as filterType
 * and the records are queried again.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.MenuItem;
import android.widget.PopupMenu;

class TradeRecordFilterMenuListener implements PopupMenu.OnMenuItemClickListener {
    final TouristCarPurseTradeRecord record;

    TradeRecordFilterMenuListener(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }

    public boolean onMenuItemClick(final MenuItem item) {
        // Every branch does the same; TradeRecordLoadTask later turns this title into the type
        // code it sends.
        if (item.getTitle().equals("全部")) {
            this.record.filterType = (String) item.getTitle();
            this.record.queryRecords();
        }
        else if (item.getTitle().equals("收入")) {
            this.record.filterType = (String) item.getTitle();
            this.record.queryRecords();
        }
        else {
            this.record.filterType = (String) item.getTitle();
            this.record.queryRecords();
        }
        return false;
    }
}
