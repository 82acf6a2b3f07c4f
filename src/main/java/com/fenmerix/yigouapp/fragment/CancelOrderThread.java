/*
 * Sends the cancel request and its reason off the UI thread, then passes the reply, parsed as an
 * int, to resultHandler. CancelResultHandler maps that code to an alert, for example 1 for success
 * or -3 for a deposit reminder still needed.
 */
package com.fenmerix.yigouapp.fragment;

class CancelOrderThread extends Thread {

	private final String orderNum;
	private final String reason;

	final CancelReasonClickListener dialogListener;

	CancelOrderThread(CancelReasonClickListener dialogListener,
			String orderNum, String reason) {
		this.dialogListener = dialogListener;
		this.orderNum = orderNum;
		this.reason = reason;
	}

	@Override
	public void run() {
		// 请求后台判断是否可以取消
		String respond = dialogListener.fragment.orderApi.getOrderInfo(
				orderNum, reason);
		System.out.println(respond);
		dialogListener.fragment.resultHandler.sendEmptyMessage(Integer
				.parseInt(respond));
	}
}
