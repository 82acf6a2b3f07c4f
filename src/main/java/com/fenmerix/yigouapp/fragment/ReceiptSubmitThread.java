/*
 * Worker thread that sends one receipt (source flag, order number, amount as text and remark)
 * through the fragment's orderManager, then posts the returned text to the fragment handler as
 * message 11. It reaches the fragment through listener, adapter and tallyFragment, so that chain
 * must still be live when run executes.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;
import android.util.Log;

class ReceiptSubmitThread extends Thread {
	final ReceiptConfirmListener listener;
	private final String sourceFlag;
	private final String orderNum;
	private final double amount;
	private final String remark;

	ReceiptSubmitThread(ReceiptConfirmListener listener, String sourceFlag,
			String orderNum, double amount, String remark) {
		this.listener = listener;
		this.sourceFlag = sourceFlag;
		this.orderNum = orderNum;
		this.amount = amount;
		this.remark = remark;
	}

	public void run() {
		try {
			String str = this.listener.adapter.tallyFragment.orderManager
					.submitThreeFields(this.sourceFlag, this.orderNum,
							this.amount + "", this.remark);
			Message localMessage = new Message();
			localMessage.what = 11;
			localMessage.obj = str;
			this.listener.adapter.tallyFragment.handler
					.sendMessage(localMessage);
		} catch (Exception localException) {
			Log.i("info", "尾款" + localException.toString());
		}
	}
}
