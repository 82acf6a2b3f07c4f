package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.model.DriverQuote;

class PlateClickListener implements View.OnClickListener {
	final QuoteListAdapter adapter;
	private final int position;

	PlateClickListener(QuoteListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.detail.showCallDialog(((DriverQuote) adapter.detail.displayList.get(position)).getDriverPhone());
	}
}
