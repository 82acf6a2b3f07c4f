/*
 * Runs one Alipay payment for the purse screen on a worker thread and posts the raw result string
 * to the purse's uiHandler as message 2. PurseRechargeHandler parses a message-2 obj as a payment
 * result.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {
	final TouristCarPurse purse;
	private final String payInfo;

	AlipayPayRunnable(TouristCarPurse purse, String payInfo) {
		this.purse = purse;
		this.payInfo = payInfo;
	}
	@Override
	public void run() {
		// 构造PayTask 对象
		PayTask alipay = new PayTask(purse);
		// 调用支付接口，获取支付结果
		String result = alipay.pay(payInfo);
		Message msg = new Message();
		msg.what = 2;
		msg.obj = result;
		purse.uiHandler.sendMessage(msg);
	}
}
