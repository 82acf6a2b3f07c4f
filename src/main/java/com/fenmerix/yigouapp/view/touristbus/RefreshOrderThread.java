/*
 * Background thread that reloads the fragment's profile from its service. It then posts code 12 to
 * the status handler, with the type of the order at the fixed row as the payload.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

class RefreshOrderThread extends Thread {
    private final int position;
	final RefreshOrderClickListener clickListener;

    RefreshOrderThread(RefreshOrderClickListener l, int i) {
		clickListener = l;
		position = i;
	}
	@Override
	public void run() {
		Message msg = new Message();
		try {
	    	// Any exception from the profile fetch is ignored, so the message is still posted.
	    	clickListener.adapter.fragment.configStore = clickListener.adapter.fragment.service.getProfile();
	    } catch (Exception e) {
	    }
		msg.obj = clickListener.adapter.orders.get(position).getType();
	    msg.what = 12;
	    clickListener.adapter.fragment.statusHandler.sendMessage(msg);
	}

}
