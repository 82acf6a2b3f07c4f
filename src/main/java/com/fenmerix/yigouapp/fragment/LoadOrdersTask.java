/*
 * Background job that fetches one page of orders through the fragment's session and appends the
 * results to the fragment's shared allOrders list. It reports the outcome to the fragment's
 * resultHandler as a message code: 4 when the fetch ends with a null list, 3 for an empty page,
 * and 2 once orders were appended. pageNum advances only after a non-empty page, so a later run
 * after an empty or failed fetch asks for the same page again.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoadOrdersTask implements Runnable {

	public LoadOrdersTask(TouristCarOrdersFragment ownerFragment) {
		this.ownerFragment = ownerFragment;
	}

	public void run() {
		Message msg = new Message();
		List tempOrders = new ArrayList();
		try {
			// If loadPairList throws, tempOrders keeps the empty list created above, so the
			// failure is reported as code 3. A null result throws at size(), is caught, and leaves
			// tempOrders null, which gives code 4.
			tempOrders = this.ownerFragment.userSession.loadPairList(
					this.ownerFragment.pageNum + "", "1");

			if (tempOrders.size() != 0) {
				TouristCarOrdersFragment fragment = this.ownerFragment;
				fragment.pageNum = (fragment.pageNum + 1);
			}

		} catch (Exception e) {
			System.out.println("是我这里2");
			e.printStackTrace();
		}
		if (tempOrders == null) {
			msg.what = 4;

			this.ownerFragment.resultHandler.sendMessage(msg);
		} else if (tempOrders.size() == 0) {
			msg.what = 3;

			this.ownerFragment.resultHandler.sendMessage(msg);
		} else {
			for (Iterator orderIterator = tempOrders.iterator(); orderIterator
					.hasNext();) {
				UserProfile order = (UserProfile) orderIterator.next();

				this.ownerFragment.allOrders.add(order);
				for (Iterator allIterator = this.ownerFragment.allOrders
						.iterator(); allIterator.hasNext();) {
					UserProfile orders = (UserProfile) allIterator.next();

					System.out.println("到底做了什么" + orders.getNote()
							+ orders.getCaption());
				}
				System.out.println(this.ownerFragment.allOrders);
			}
			if (tempOrders.size() != 0) {
				// previousCount holds the size of the page just loaded, for example 10 after a
				// page of ten orders.
				this.ownerFragment.previousCount = tempOrders.size();
				msg.what = 2;

				this.ownerFragment.resultHandler.sendMessage(msg);
			}
		}
	}

	final TouristCarOrdersFragment ownerFragment;
}
