/*
 * Calls the Alipay SDK pay method with a prepared order string and posts its raw result to
 * RechargeActivity's handler as message code 100, where RechargeResultHandler parses it.
 */
package com.fenmerix.yigouapp.memcenter;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * alipay payment task
 */
class AlipayPayTask implements Runnable {
	private final String payInfo;
	final RechargeActivity activity;
	AlipayPayTask(RechargeActivity activity,String payInfo){
		this.activity = activity;
		this.payInfo = payInfo;
	}
	@Override
	public void run() {
		PayTask alipay = new PayTask(activity);
		String result = alipay.pay(payInfo);

		Message msg = new Message();
		msg.what = 100;
		msg.obj = result;
		activity.handler.sendMessage(msg);
	}
 
}
