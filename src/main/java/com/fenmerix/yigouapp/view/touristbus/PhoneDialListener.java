/*
 * Handles a click on one order row by starting a new LoadOrderInfoThread with this listener and
 * the row's position.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class PhoneDialListener implements View.OnClickListener {
	final TouristCarOrderAdapter2 adapter;
	private final int position;

	PhoneDialListener(TouristCarOrderAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		new LoadOrderInfoThread(this, this.position).start();
	}
}
