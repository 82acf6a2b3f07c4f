package com.fenmerix.yigouapp.fragment;

import android.os.Message;

/**
 * 司机领取定金线程，押金不足时返回-3
 */
class HandselReceiveThread extends Thread {
	final DepositConfirmClickListener listener;
	private final String orderNum;

	HandselReceiveThread(DepositConfirmClickListener listener, String orderNum) {
		this.listener = listener;
		this.orderNum = orderNum;
	}

	@Override
	public void run() {
		String result = listener.adapter.order.userSession.receiveHandSel(orderNum);
		System.out.println("领取定金" + result);
		Message message = new Message();
		if ("-3".equals(result)) {
			message.what = -3;
		} else {
			message.what = 0;
			message.obj = result;
		}
		listener.adapter.order.toastHandler.sendMessage(message);
	}
}
