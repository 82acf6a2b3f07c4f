/*
 * View click handler that finishes the trade-record activity, returning to the screen beneath it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class TradeRecordFinishClickListener implements View.OnClickListener {
    final TouristCarPurseTradeRecord record;

    TradeRecordFinishClickListener(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }

    public void onClick(final View v) {
        this.record.finish();
    }
}
