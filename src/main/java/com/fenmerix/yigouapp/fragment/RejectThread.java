/*
 * Background thread that sends a reject reply with the chosen reason to the data service and posts
 * the returned text to the fragment's handler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

class RejectThread extends Thread {
	final RejectReasonListener parent;
	private final String orderId;
	private final String status;
	private final String[] items;
	private final int which;
	
	RejectThread(RejectReasonListener parent, String orderId, String status, String[] items, int which) {
		this.parent = parent;
		this.orderId = orderId;
		this.status = status;
		this.items = items;
		this.which = which;
	}
	
    @Override
    public void run() {
            Message msg = new Message();
            String returnMsg = parent.adapter.fragment.dataService.checkTeamInviteReply(orderId,
            		status, items[which]);
            msg.what = 12;
            msg.obj = returnMsg;
            parent.adapter.fragment.handler.sendMessage(msg);
    }

}
