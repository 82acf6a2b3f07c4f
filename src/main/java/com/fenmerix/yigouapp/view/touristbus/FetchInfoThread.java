package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.DriverQuote;

class FetchInfoThread extends Thread {
	final PayLoadingClickListener parent;
	private final int position;

	FetchInfoThread(PayLoadingClickListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			parent.adapter.detail.priceConfig = parent.adapter.detail.appConfig.getProfile();
		} catch (Exception e) {
		}
		msg.obj = ((DriverQuote) parent.adapter.detail.displayList.get(position)).getOfferId2() + ","
				+ ((DriverQuote) parent.adapter.detail.displayList.get(position)).getDriverPhone();
		msg.what = 12;
		parent.adapter.detail.errorHandler.sendMessage(msg);
	}
}
