/*
 * Background task that loads an order's quote data through appHelper.loadPairs, appends it to
 * activity.orders and reports to dataHandler with code 1 when rows were found, 3 when the result
 * was empty and 4 when it was null, putting the order number in msg.obj for codes 1 and 3. On page
 * 1 it reads orderNum and teamOrderCade from the launching intent and saves them in the getData
 * preferences; on any other page it reads them back from there, so later reloads reuse the first
 * load's values.
 */
package com.fenmerix.wischong;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 订单详情加载
 * 
 *
 */
public class OrderDetailsLoader implements Runnable {
	final TouristCarDriverOrderDetails activity;

	public OrderDetailsLoader(TouristCarDriverOrderDetails tourist_Car_Driver_Order_Details) {
		this.activity = tourist_Car_Driver_Order_Details;
	}

	public void run() {
		Message msg = new Message();
		if (this.activity.page == 1) {
			String orderId1 = this.activity.getIntent().getStringExtra(
					"orderNum");
			SharedPreferences.Editor editor = this.activity
					.getSharedPreferences("getData", 0).edit();
			editor.putString("orderNum", orderId1);
			// The type is saved as text, for example 1 becomes "1"; a missing extra is saved as
			// "0".
			editor.putString("teamOrderCade", new StringBuilder().append(
					this.activity.getIntent().getIntExtra("teamOrderCade", 0))
					.toString());
			editor.commit();
			List orders = new ArrayList();
			try {
				int cade = this.activity.getIntent().getIntExtra(
						"teamOrderCade", 0);
				// Type 1 requests loadPairs with "1"; any other value, including the default 0,
				// requests "2".
				if (cade == 1)
					orders = this.activity.appHelper
							.loadPairs(orderId1, "1");
				else
					orders = this.activity.appHelper.loadPairs(orderId1,
							"2");
			} catch (Exception e) {
				// After an exception orders is still the empty list, so the failure is reported as
				// code 3, not 4.
				e.printStackTrace();
			}
			if (orders == null) {
				msg.what = 4;
				this.activity.dataHandler.sendMessage(msg);
			} else if (orders.size() != 0) {
				for (Iterator it = orders.iterator(); it.hasNext();) {
					UserProfile order = (UserProfile) it.next();
					// Rows are appended and nothing here clears the list, so a second load adds to
					// what it already holds.
					this.activity.orders.add(order);
				}
				if (orders.size() != 0) {
					msg.what = 1;
					msg.obj = orderId1;
					this.activity.dataHandler.sendMessage(msg);
				}
			} else {
				msg.what = 3;
				msg.obj = orderId1;
				this.activity.dataHandler.sendMessage(msg);
			}
		} else {
			SharedPreferences pref = this.activity.getSharedPreferences(
					"getData", 0);
			String orderId = pref.getString("orderNum", "");
			List orders = new ArrayList();
			try {
				String cade = pref.getString("teamOrderCade", "0");
				// Same mapping as the first-page branch, on the saved text: "1" picks "1",
				// anything else, including the default "0", picks "2".
				if (cade.equals("1"))
					orders = this.activity.appHelper
							.loadPairs(orderId, "1");
				else
					orders = this.activity.appHelper.loadPairs(orderId,
							"2");
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (orders == null) {
				msg.what = 4;
				this.activity.dataHandler.sendMessage(msg);
			} else if (orders.size() != 0) {
				for (Iterator it = orders.iterator(); it.hasNext();) {
					UserProfile order = (UserProfile) it.next();
					this.activity.orders.add(order);
				}
				if (orders.size() != 0) {
					msg.what = 1;
					msg.obj = orderId;
					this.activity.dataHandler.sendMessage(msg);
				}
			} else {
				msg.what = 3;
				msg.obj = orderId;
				this.activity.dataHandler.sendMessage(msg);
			}
		}
	}
}
