/*
 * Background request that accepts one order by calling getThree with flag "1". It forwards the
 * reply, parsed as an int, to the fragment's loadHandler as the message code.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class AgreeOrderThread extends Thread {
	private final String orderNum;

	final AgreeDialogCallback callback;
	AgreeOrderThread(AgreeDialogCallback callback,
			String orderNum) {
		this.callback = callback;
		this.orderNum = orderNum;
	}

	@Override
	public void run() {
		String respond = callback.fragment.orderApi.getThree(orderNum,
				"", "1");
		System.out.println("同意订单" + respond);
		Message message = new Message();
		// A reply that is not an integer string makes parseInt throw, which ends the thread before
		// any message is sent.
		message.what = Integer.parseInt(respond);
		callback.fragment.loadHandler.sendMessage(message);
	}

}
