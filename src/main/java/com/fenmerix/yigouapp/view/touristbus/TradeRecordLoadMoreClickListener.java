/*
 * View click handler that asks the trade-record activity to load more, passing its loadMoreButton
 * rather than the clicked view.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class TradeRecordLoadMoreClickListener implements View.OnClickListener {
    final TouristCarPurseTradeRecord record;

    TradeRecordLoadMoreClickListener(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }

    public void onClick(final View v) {
        this.record.loadMore(this.record.loadMoreButton);
    }
}
