/*
 * Counts elapsed time for the grab-order adapter, adding 1000 ms per message and redrawing the
 * order list.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

class ElapsedTimerHandler extends Handler {
	final TouristCarDriverGrabOrderAdapter adapter;

	ElapsedTimerHandler(TouristCarDriverGrabOrderAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message m) {
		adapter.elapsedMillis = adapter.elapsedMillis + 1000;
		adapter.order.adapter.notifyDataSetChanged();
		// Schedules the next one-second tick through the adapter's refresh handler.
		adapter.refreshHandler.sendEmptyMessageDelayed(0, 1000);
	}
}
