/*
 * Background request that rejects one order by calling getThree with flag "2". It forwards the
 * reply, parsed as an int, to loadHandler, where 1 shows success and reloads the list.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class RejectOrderThread2 extends Thread {
	private final String orderNum;

	final AgreeDialogCallback callback;
	RejectOrderThread2(
			AgreeDialogCallback callback, String orderNum) {
		this.callback = callback;
		this.orderNum = orderNum;
	}

	@Override
	public void run() {
		String respond = callback.fragment.orderApi.getThree(orderNum,
				"", "2");
		int i = Integer.parseInt(respond);

		System.out.println("拒绝订单" + respond);
		Message message = new Message();
		message.what = Integer.parseInt(respond);
		callback.fragment.loadHandler.sendMessage(message);
	}

}
