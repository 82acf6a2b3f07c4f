package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayRunnable implements Runnable {
	final TouristCarUserPay activity;
	private final String orderInfo;
	AlipayRunnable(TouristCarUserPay activity, String orderInfo) {
		this.activity = activity;
		this.orderInfo = orderInfo;
	}
	@Override
	public void run() {
		// 调用支付接口，获取支付结果
		String result = new PayTask(activity).pay(orderInfo);
		Message msg = new Message();
		msg.what = 100;
		msg.obj = result;
		activity.uiHandler.sendMessage(msg);
	}
}
