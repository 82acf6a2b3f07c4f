/*
 * Background work for a row's phone-detail click. It refreshes the order object's profileText from
 * dataService, then posts code 4, with the row's getType() value as obj, to errorHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderFetchThread2 extends Thread {
	private final int position;
	final PhoneDetailClickListener holder;

	OrderFetchThread2(PhoneDetailClickListener holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void run() {
		Message message = new Message();
		try {
			// If getProfile throws, profileText keeps its previous value and the message is still
			// sent.
			holder.adapter.order.profileText = holder.adapter.order.dataService
					.getProfile();
		} catch (Exception e) {

		}

		message.obj = ((UserProfile) holder.adapter.items.get(position)).getType();
		message.what = 4;

		holder.adapter.order.errorHandler.sendMessage(message);

	}
}
