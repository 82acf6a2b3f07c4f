package com.fenmerix.yigouapp.fragment;

import android.os.Message;

/**
 * 同意订单线程
 */
class GrabAgreeThread extends Thread {
	final AgreeClickListener listener;
	private final String orderNum;

	GrabAgreeThread(AgreeClickListener listener, String orderNum) {
		this.listener = listener;
		this.orderNum = orderNum;
	}

	@Override
	public void run() {
		String respond = listener.adapter.order.userSession.getThree(orderNum, "", "1");
		System.out.println("同意订单" + respond);
		Message message = new Message();
		message.what = Integer.parseInt(respond);
		listener.adapter.order.callHandler.sendMessage(message);
	}
}
