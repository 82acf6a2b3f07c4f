/*
 * Runs off the main thread to load records for one order number through the adapter's store with
 * the fixed argument "2", then reports to the fragment's handler. A null list gives code 4 and an
 * empty list gives code 9. Otherwise a first-record deliver value of "2" gives 11 and any other
 * value gives 12, both carrying the row's type as obj.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

class RentOrderTask implements Runnable {
	private final String orderNo;

	private final int position;

	final AcceptOrderClickListener owner;

	RentOrderTask(AcceptOrderClickListener bh1, String s, int i) {
		owner = bh1;
		orderNo = s;
		position = i;
	}

	@Override
	public void run() {
		Message message = new Message();
		List orderList = new ArrayList();
		// A thrown exception leaves the empty list in place, so it is reported as 9.
		try {
			orderList = owner.adapter.store.loadPairs(orderNo, "2");
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		if (orderList == null) {
			message.what = 4;
			owner.adapter.fragment.handler.sendMessage(message);
		} else if (orderList.size() == 0) {
			message.what = 9;
			owner.adapter.fragment.handler.sendMessage(message);
		} else {
			Message message1 = new Message();
			if (((UserProfile) orderList.get(0)).getDeliver().equals("2")) {
				message1.obj = ((UserProfile) owner.adapter.items.get(position)).getType();
				message1.what = 11;
				owner.adapter.fragment.handler.sendMessage(message1);
			} else {
				message1.obj = ((UserProfile) owner.adapter.items.get(position)).getType();
				message1.what = 12;
				owner.adapter.fragment.handler.sendMessage(message1);
			}
		}
	}
}
