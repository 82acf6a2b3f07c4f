/*
 * Runs the amount submission off the main thread and posts the server's reply as a what-11 message
 * to the fragment's main handler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;
import android.util.Log;

/**
 * 请求后台,收款金额
 */
class SubmitAmountThread extends Thread {
	final AmountConfirmListener listener;

	private final String orderNo;

	private final String orderType;

	private final String remark;

	private final double amount;

	SubmitAmountThread(AmountConfirmListener listener, String orderNo,
			String orderType, double amount, String remark) {
		this.listener = listener;
		this.orderNo = orderNo;
		this.orderType = orderType;
		this.amount = amount;
		this.remark = remark;

	}

	@Override
	public void run() {
		try {
			String result = listener.fragment.fragment.manager
					.submitThreeFields(orderNo, orderType, amount + "", remark);
			Message msg = new Message();
			msg.what = 11;
			msg.obj = result;
			listener.fragment.fragment.mainHandler.sendMessage(msg);

		} catch (Exception xe) {
			Log.i("info", "尾款" + xe.toString());
		}
	}
}
