package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.model.DriverQuote;

import java.util.Calendar;

class ThrottledClickListener implements View.OnClickListener {
	final QuoteListAdapter adapter;
	private final int position;
	private final String tag;

	ThrottledClickListener(QuoteListAdapter adapter, int position, String tag) {
		this.adapter = adapter;
		this.position = position;
		this.tag = tag;
	}

	@Override
	public void onClick(View v) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		// ignore repeated clicks within one second
		if (currentTime - adapter.detail.timestamp > 1000) {
			adapter.detail.timestamp = currentTime;
			adapter.submitQuote(((DriverQuote) adapter.detail.displayList.get(position)).getOrderNum(), position, tag);
		}
	}
}
