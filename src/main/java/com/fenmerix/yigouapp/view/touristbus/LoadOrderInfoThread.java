/*
 * Background thread that refreshes the fragment's profile data from its service. It then posts
 * message code 12 to the fragment's status handler, with the type of the order at the fixed row
 * position as the payload.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

class LoadOrderInfoThread extends Thread {
	private final int position;
    final PhoneDialListener holder;
    
    LoadOrderInfoThread(PhoneDialListener v, int i) {
    	holder = v;
    	position = i;
    }
	
	@Override
	public void run() {
		Message msg = new Message();
		try {
	    	// A failed profile fetch is ignored, so the message is still posted.
	    	holder.adapter.fragment.configStore = holder.adapter.fragment.service.getProfile();
	    } catch (Exception e) {
	    }
		msg.obj = holder.adapter.orders.get(position).getType();
	    msg.what = 12;
	    holder.adapter.fragment.statusHandler.sendMessage(msg);
	}

}
