/*
 * Loads one page of orders for TouristCarDriverTransAirRec off the main thread. It queries with
 * "1" and the current pageIndex, appends results to the shared dataList, and reports through the
 * screen's handler: 2 for new rows, 3 for none, or 4 for a null result.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.DriverInfo;

import java.util.ArrayList;
import java.util.List;

public class TransAirRecLoadTask implements Runnable {
	final TouristCarDriverTransAirRec transAirRecActivity;

	public TransAirRecLoadTask(TouristCarDriverTransAirRec transAirRecActivity) {
		this.transAirRecActivity = transAirRecActivity;
	}

	@Override
	public void run() {
		Message msg = new Message();
		List<DriverInfo> addList = new ArrayList<DriverInfo>();
		try {
			addList = transAirRecActivity.dataManager.queryByTwo(
					"1", transAirRecActivity.pageIndex + "");
			if (addList == null) {
				msg.what = 4;
				transAirRecActivity.handler.sendMessage(msg);
				return;
			} else if (addList.size() != 0) {
				String id = addList.get(addList.size() - 1).getId();
				// The last order's id becomes pageIndex, so the next run continues after it. If
				// queryByTwo throws, addList stays the initial empty list and code 3 is sent.
				transAirRecActivity.pageIndex = Integer.parseInt(id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (addList.size() != 0) {
			for (DriverInfo info : addList) {
				transAirRecActivity.dataList.add(info);
			}
			if (addList.size() != 0) {
				transAirRecActivity.lastCount = addList.size();
				msg.what = 2;
				transAirRecActivity.handler.sendMessage(msg);
			}
		} else {
			msg.what = 3;
			transAirRecActivity.handler.sendMessage(msg);
		}
	}

}
