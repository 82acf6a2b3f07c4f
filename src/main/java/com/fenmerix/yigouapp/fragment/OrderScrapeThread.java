package com.fenmerix.yigouapp.fragment;

import android.os.Message;
import android.util.Log;

/**
 * 抢单线程：平台订单和车队订单分别提交
 */
class OrderScrapeThread extends Thread {
	final AvailableOrdersFragment fragment;
	private final String orderNo;
	private final String plateNo;

	OrderScrapeThread(AvailableOrdersFragment fragment, String orderNo, String plateNo) {
		this.fragment = fragment;
		this.orderNo = orderNo;
		this.plateNo = plateNo;
	}

	@Override
	public void run() {
		String result;
		if (fragment.orderType.equals("2")) {
			result = fragment.dataService.getPairStatus(orderNo, plateNo);
		} else {
			result = fragment.dataService.checkCode(orderNo, plateNo);
		}
		Log.i("info", "抢单返回：" + result);
		Message message = new Message();
		if ("1".equals(result)) {
			message.what = 8;
		} else {
			message.what = Integer.parseInt(result);
		}
		fragment.handler.sendMessage(message);
	}
}
