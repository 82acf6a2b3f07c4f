/*
 * Caches the five TextViews of one trade row for TradeRecordAdapter and is stored in the row's
 * tag.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

public class TradeRecordHolder {
	final TradeRecordAdapter adapter;
	TextView typeView;
	TextView amountView;
	TextView statusView;
	TextView timeView;
	TextView noteView;
	
	public TradeRecordHolder(TradeRecordAdapter adapter){
		this.adapter = adapter;
	}
}
