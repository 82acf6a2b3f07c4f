package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.DriverQuote;

class CarDetailClickListener implements View.OnClickListener {
	final QuoteListAdapter adapter;
	private final int position;

	CarDetailClickListener(QuoteListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.detail, TouristCarDetail.class);
		intent.putExtra("plateNum", ((DriverQuote) adapter.detail.displayList.get(position)).getPlateNum());
		adapter.detail.startActivity(intent);
	}
}
