package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import java.util.List;

/**
 * 获取司机在订单上的报价，用于修改报价
 */
class MyQuoteLoadThread extends Thread {
	final AvailableOrdersFragment fragment;
	private final String orderNo;

	MyQuoteLoadThread(AvailableOrdersFragment fragment, String orderNo) {
		this.fragment = fragment;
		this.orderNo = orderNo;
	}

	@Override
	public void run() {
		Message message = new Message();
		List quotes = fragment.dataService.loadThree(orderNo, "1", "2");
		if (quotes.size() == 0) {
			message.what = 13;
		} else {
			fragment.driverQuotes = quotes;
			message.what = 15;
		}
		fragment.handler.sendMessage(message);
	}
}
