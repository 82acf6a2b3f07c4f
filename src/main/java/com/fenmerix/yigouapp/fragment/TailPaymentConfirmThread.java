/*
 * Background request that confirms the tail-payment step for one order through the session, then
 * posts the reply as a message code to the fragment's dataHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

/**
 * 确认委托平台代收尾款
 */
class TailPaymentConfirmThread extends Thread {
	
	final ConfirmDialogClickListener listener;
	private final String orderNo;
	TailPaymentConfirmThread(ConfirmDialogClickListener your,
			String orderNo) {
		listener = your;
		this.orderNo=orderNo;
	}

	@Override  
	public void run() {
		String textView = listener.order.session.getPair(orderNo, "3"); 
		System.out.println("确定委托平台代收尾款"+textView);
		Message msg2=new Message();
		try {
			// The reply text becomes msg.what directly; a null or non-numeric reply falls back to
			// 4.
			msg2.what=Integer.parseInt(textView);
		} catch (NumberFormatException e) {
			msg2.what=4;
		}
		listener.order.dataHandler.sendMessage(msg2);
		
	}
}
