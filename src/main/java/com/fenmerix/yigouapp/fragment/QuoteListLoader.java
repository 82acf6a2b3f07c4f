/*
 * Runnable that loads the next page of quote orders into the fragment and reports the result to
 * dataHandler. It sends what 4 when the service returns null, 3 when the page is empty or the
 * query throws, and 2 after adding rows to orderList. A page with rows advances pageNum, so the
 * next run fetches the page after it.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuoteListLoader implements Runnable {
	final TouristCarDriverQuoteOrder owner;

	public QuoteListLoader(TouristCarDriverQuoteOrder owner) {
		this.owner = owner;
	}

	public void run() {
		int num = 0;

		Message message = new Message();
		List tempUserProfileList = new ArrayList();
		List localUserProfileList = null;
		try {
			localUserProfileList = owner.dataService
					.queryCoupons(owner.pageNum + "");
			tempUserProfileList = localUserProfileList;
			if (localUserProfileList == null) {
				message.what = 4;
				owner.dataHandler.sendMessage(message);
				return;
			}

			if (tempUserProfileList.size() != 0) {

				// Example: pageNum 1 with 10 rows returned becomes 2, and previousSize becomes 10.
				num = owner.pageNum + 1;
				owner.pageNum = num;
			}
		} catch (Exception e1) {
			// If queryCoupons throws, the list is still the first empty one, so the code below
			// sends what 3.
			e1.printStackTrace();
		}
		if (tempUserProfileList.size() != 0) {
			for (Iterator itr = tempUserProfileList.iterator(); itr.hasNext();) {
				UserProfile local = (UserProfile) itr.next();
				owner.orderList.add(local);
				if (JPushReceiver.preferences != null) {
					SharedPreferences.Editor editor = JPushReceiver.preferences
							.edit();
					// Resets Jpuse_Driverflag to 0 in the push receiver's preferences; this is
					// written and committed once for each row.
					editor.putInt("Jpuse_Driverflag", 0);
					editor.commit();
				}
			}
			if (tempUserProfileList.size() != 0) {
				owner.previousSize = tempUserProfileList.size();
				message.what = 2;
				owner.dataHandler.sendMessage(message);
			}

		} else {
			message.what = 3;
			owner.dataHandler.sendMessage(message);
		}
	}
}
