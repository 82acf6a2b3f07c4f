/*
 * Background request that calls getOrderStatusByOrder for the order and posts the reply, parsed as
 * an int, to loadHandler. There, 1 shows success and reloads, and other codes show alerts.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class NotifyPaymentThread extends Thread {

	private final String orderNum;

	final NotifyPaymentCallback callback;
	NotifyPaymentThread(NotifyPaymentCallback callback,
			String orderNum) {
		this.callback = callback;
		this.orderNum = orderNum;
	}

	@Override
	public void run() {
		String respond = callback.fragment.orderApi
				.getOrderStatusByOrder(orderNum);
		System.out.println("确定发送定金通知" + respond);
		Message message = new Message();
		message.what = Integer.parseInt(respond);
		callback.fragment.loadHandler.sendMessage(message);
	}

}
