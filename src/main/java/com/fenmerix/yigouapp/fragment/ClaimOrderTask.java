/*
 * Runs off the main thread to look up records for one order number through the adapter's store,
 * and reports the result to the fragment's handler as a message code. A null list gives 4 and an
 * empty list gives 9. Otherwise the first record's deliver value picks the code: "2" gives 11, "0"
 * gives 13 and any other value gives 12, with 11 and 12 carrying the row's type as obj.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

class ClaimOrderTask implements Runnable {
	private final String orderNo;

	private final int position;

	final AcceptOrderClickListener owner;

	ClaimOrderTask(AcceptOrderClickListener bh1, String s, int i) {
		owner = bh1;
		orderNo = s;
		position = i;
	}

	@Override
	public void run() {
		Message message = new Message();
		List usertrainList = new ArrayList();
		// If the query throws, the list stays the empty ArrayList, so a failure is reported as 9
		// rather than 4.
		try {
			usertrainList = owner.adapter.store.queryRecords(orderNo);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		if (usertrainList == null) {
			message.what = 4;
			owner.adapter.fragment.handler.sendMessage(message);
		} else if (usertrainList.size() == 0) {
			message.what = 9;
			owner.adapter.fragment.handler.sendMessage(message);
		} else {
			Message message1 = new Message();
			if (((UserProfile) usertrainList.get(0)).getDeliver().equals("2")) {
				message1.obj = ((UserProfile) owner.adapter.items
						.get(position)).getType();
				message1.what = 11;
				owner.adapter.fragment.handler.sendMessage(message1);
			} else if (((UserProfile) usertrainList.get(0)).getDeliver().equals(
					"0"))
				owner.adapter.fragment.handler.sendEmptyMessage(13);
			else {
				message1.obj = ((UserProfile) owner.adapter.items
						.get(position)).getType();
				message1.what = 12;
				owner.adapter.fragment.handler.sendMessage(message1);
			}
		}
	}
}
