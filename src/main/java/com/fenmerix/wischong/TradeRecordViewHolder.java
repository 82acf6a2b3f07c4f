/*
 * Holds the five TextViews of one trade-record row, looked up once by TradeRecordAdapter and
 * reused through the row's tag.
 */
package com.fenmerix.wischong;

import android.widget.TextView;

public class TradeRecordViewHolder {
	final TradeRecordAdapter adapter;
	TextView typeView, amountView, statusView, noteView, timeView;

	public TradeRecordViewHolder(TradeRecordAdapter tradeRecordAdapter) {
		this.adapter = tradeRecordAdapter;
	}
}
