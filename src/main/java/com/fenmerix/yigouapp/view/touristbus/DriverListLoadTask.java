/*
 * Loads one page of drivers for the activity's pageIndex and appends them to orderList. It reports
 * the outcome to the activity handler as code 2 for new rows, 3 for an empty page, or 4 for a null
 * reply.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.model.DriverInfo;

import java.util.ArrayList;
import java.util.List;

public class  DriverListLoadTask implements Runnable{
	final AirDriverGetList activity;
	
	public DriverListLoadTask(AirDriverGetList activity){
		this.activity = activity;
	}
	
	public void run() {
		Message message = new Message();
		// Starts as an empty list, so a thrown exception falls through to the empty-page branch
		// and sends code 3, not 4.
		List<DriverInfo> orders = new ArrayList<DriverInfo>();
		try {
			orders = activity.instance.loadByName(String.valueOf(activity.pageIndex));
			Log.i("info", "列表大小：" + orders.size());
		} catch (Exception excep) {
			excep.printStackTrace();
		}

		// 设置自动加载 更新view,若无返回停止滑动
		if (orders == null) {
			message.what = 4;
			activity.handler.sendMessage(message);
			return;
		}

		if (orders.size() != 0) {
			for (DriverInfo order : orders) {
				activity.orderList.add(order);
			}
			if (orders.size() != 0) {
				// loadedCount holds the size of this page only, not the running total in
				// orderList.
				activity.loadedCount = orders.size();
				message.what = 2;
				activity.handler.sendMessage(message);
			}
		} else {
			message.what = 3;
			activity.handler.sendMessage(message);
		}
	}
}
