/*
 * Background request that calls getPair with the order number and type "3". It forwards the reply,
 * parsed as an int, to loadHandler, where 1 shows success and reloads, and 0 or -1 show alerts.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class EntrustThread extends Thread {
	private final String orderNum;

	final EntrustCallback callback;

	EntrustThread(EntrustCallback callback, String orderNum) {
		this.callback = callback;
		this.orderNum = orderNum;
	}

	@Override
	public void run() {
		String respond = callback.fragment.orderApi.getPair(orderNum, "3");
		System.out.println("确定委托平台代收尾款" + respond);
		Message message = new Message();
		message.what = Integer.parseInt(respond);
		callback.fragment.loadHandler.sendMessage(message);
	}
}
