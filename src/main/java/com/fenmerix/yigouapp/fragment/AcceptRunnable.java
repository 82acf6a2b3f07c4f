/*
 * Runs off the UI thread: it sends the order's reply with an empty reason to the data service and
 * posts the returned text to the fragment's handler as message 12.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class AcceptRunnable implements Runnable {
	final AcceptConfirmListener parent;
	private final String orderId;
	private final String status;
	
	AcceptRunnable(AcceptConfirmListener parent, String orderId, String status) {
		this.parent = parent;
		this.orderId = orderId;
		this.status = status;
	}

	@Override
	public void run() {
		Message msg = new Message();
		String returnMsg = parent.adapter.fragment.dataService.checkTeamInviteReply(orderId, status, "");
		// RejectThread posts its reply under the same code 12.
		msg.what = 12;
		msg.obj = returnMsg;
		parent.adapter.fragment.handler.sendMessage(msg);
	}
}
