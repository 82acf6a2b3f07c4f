/*
 * Fetches one page of rental listings for the activity on a background thread. It reads the
 * activity's search filters, appends any results to the shared list, and reports the outcome to
 * the UI handler as code 4 (null result), 3 (no rows) or 2 (rows added).
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class LoadOrderListRunnable implements Runnable {
	final UserGetBusActivity activity;
	
	public LoadOrderListRunnable(UserGetBusActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		Message msg = new Message();
		List<AppConfig> items = new ArrayList<AppConfig>();
		try {
			// The page index is sent as text, and the last three fixed arguments are "-1", "0" and
			// a fixed city.
			items = activity.sessionInfo.loadTenFields(activity.searchMode, activity.pageIndex + "", 
					activity.natureCode, activity.seatText, activity.startTimeText, activity.endTimeText, 
					activity.carAge, "-1", "0", "成都市");
			// An empty car-age filter clears the accumulated list before new rows are appended, so
			// the list starts over instead of growing.
			if ("" == activity.carAge || "".equals(activity.carAge)) {
				activity.allItems.clear();
			}
			System.out.println(items);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If the fetch throws, items is still the empty list made above, so the handler gets code
		// 3 rather than 4.
		if(items == null) {
			msg.what = 4;
			activity.uiHandler.sendMessage(msg);
		} else if (items.size() == 0){
			msg.what = 3;
			activity.uiHandler.sendMessage(msg);
		} else {	//有结果
			for (AppConfig bm : items) {
				activity.allItems.add(bm);
			}
			// Records how many rows this page added.
			activity.lastCount = items.size();
			msg.what = 2;
			activity.uiHandler.sendMessage(msg);
		}
		
	}
}
