/*
 * Background work for a row's reload click. It refreshes profileText on the adapter's order object
 * from dataService, then posts code 4, with the row's getType() value as obj, to errorHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

class OrderReloadThread extends Thread {
	final OrderReloadClickListener holder;

	private final int position;

	OrderReloadThread(OrderReloadClickListener holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void run() {
		Message message = new Message();
		try {
			// If getProfile throws, profileText keeps its old value and the message is still sent.
			holder.holder.order.profileText = holder.holder.order.dataService
					.getProfile();
		} catch (Exception e) {

		}

		message.obj = ((UserProfile) holder.holder.items.get(position)).getType();
		message.what = 4;

		holder.holder.order.errorHandler.sendMessage(message);

	}
}
