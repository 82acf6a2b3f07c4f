/*
 * Background thread that submits the chosen type through uploadBankCard and reports to the purse
 * messageHandler. A reply of "1" sends empty message 3; any other reply sends message 4 with the
 * reply as obj.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

class ConfirmPayThread extends Thread {
	final ConfirmPayTypeListener parent;
	private final String payType;

	ConfirmPayThread(ConfirmPayTypeListener parent, String payType) {
		this.parent = parent;
		this.payType = payType;
	}
	@Override
	public void run() {
		String result = parent.purse.appInstance.uploadBankCard(payType);
		if (result.equals("1")) {

			parent.purse.messageHandler.sendEmptyMessage(3);
			return;
		} else {
			Message msg = new Message();
			msg.obj = result;
			msg.what = 4;
			parent.purse.messageHandler.sendMessage(msg);
			return;
		}
	}
}
