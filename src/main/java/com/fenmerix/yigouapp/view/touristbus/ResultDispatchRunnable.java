package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

class ResultDispatchRunnable implements Runnable {
	final QuoteListAdapter adapter;
	private final int resultCode;
	private final String payload;
	private final String cardNo;

	ResultDispatchRunnable(QuoteListAdapter adapter, String cardNo, int resultCode, String payload) {
		this.adapter = adapter;
		this.cardNo = cardNo;
		this.resultCode = resultCode;
		this.payload = payload;
	}

	@Override
	public void run() {
		String check = adapter.detail.appConfig.getCode(cardNo);
		if (check.equals("1")) {
			Message msg = new Message();
			msg.what = 1;
			msg.arg1 = resultCode;
			msg.obj = payload;
			adapter.detail.offerHandler.sendMessage(msg);
		} else if (check.equals("0")) {
			adapter.detail.offerHandler.sendEmptyMessage(0);
		} else if (check.equals("-1")) {
			adapter.detail.offerHandler.sendEmptyMessage(-1);
		} else {
			adapter.detail.offerHandler.sendEmptyMessage(Integer.valueOf(check));
		}
	}
}
