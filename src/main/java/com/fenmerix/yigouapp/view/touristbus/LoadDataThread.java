/*
 * Background thread that asks viewManager for the brands of one car type. It copies each result's
 * getShareUrl value into car.brandList, then signals car.handler with what 3 when nothing came
 * back or what 4 after a refill.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class LoadDataThread extends Thread {
	final TouristCarDriverRegCar car;
	private final String query;

	LoadDataThread(TouristCarDriverRegCar acty, String q) {
		car = acty;
		query = q;
	}

	public void run() {
		System.out.println("执行到了---123");
		Message msg = new Message();
		List<AppConfig> list = new ArrayList<AppConfig>();
		AppConfig config = null;
		try {
			list = (List<AppConfig>) car.viewManager.loadBrandsByCarType(query);
			System.out.println("list====" + list);

			// A null result sends what 3 and ends the thread here.
			if (list == null) {
				msg.what = 3;
				car.handler.sendMessage(msg);
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (list.size() == 0) {
			System.out.println(list.size());
			msg.what = 3;
			car.handler.sendMessage(msg);
			return;
		} else {
			// brandList is cleared only when results exist, so an empty answer keeps the previous
			// brands; it is filled on this worker thread before the message is sent.
			car.brandList.clear();
			for (Iterator it = list.iterator(); it.hasNext();) {
				config = (AppConfig) it.next();

				car.brandList.add(config.getShareUrl());
			}
			if (list.size() != 0) {
				msg.what = 4;
				car.handler.sendMessage(msg);
				return;
			}
		}
	}
}
