/*
 * Worker that refreshes the fragment's profileText from the data service. It then sends message
 * what 4 to errorHandler, carrying the type of the row at its position.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

// 线程启动时，必须交互返回到主线程（因为在子线程中，控件是不可见的）
class PhoneLookupThread extends Thread {
	final PhoneLookupClickListener listener;
	private final int position;


	PhoneLookupThread(PhoneLookupClickListener listener,
			int position) {
		this.listener = listener;
		this.position = position;
	}

	public void run() {
		Message msg = new Message();
		// Any failure is swallowed, so profileText keeps its earlier value; the message is sent
		// either way.
		try {
			listener.adapter.order.profileText = listener.adapter.order.dataService.getProfile();
		} catch (Exception localException) {
		}
		msg.obj = ((UserProfile) listener.adapter.items.get(position))
				.getType();
		msg.what = 4;
		listener.adapter.order.errorHandler.sendMessage(msg);
	}
}
