package com.fenmerix.yigouapp.fragment;

import android.util.Log;

/**
 * 提交司机报价线程，返回码交给可接订单界面显示
 */
class QuoteOfferThread extends Thread {
	final QuoteConfirmListener listener;
	private final String orderNo;
	private final String price;

	QuoteOfferThread(QuoteConfirmListener listener, String orderNo, String price) {
		this.listener = listener;
		this.orderNo = orderNo;
		this.price = price;
	}

	@Override
	public void run() {
		Log.i("info", "报价订单号：" + orderNo);
		String result;
		if (listener.fragment.orderType.equals("2")) {
			result = listener.fragment.dataService.submitTeamOffer(orderNo, price, listener.fragment.plateNumber);
		} else {
			result = listener.fragment.dataService.getCount(orderNo, price, listener.fragment.plateNumber);
		}
		listener.fragment.handler.sendEmptyMessage(Integer.parseInt(result));
	}
}
