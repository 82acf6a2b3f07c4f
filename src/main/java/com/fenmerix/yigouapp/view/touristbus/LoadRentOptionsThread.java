/*
 * Fetches the brand options on a background thread and copies them into the activity's pathList.
 * It then posts code 6 so NewRentHandler rebuilds the spinners, or code 7 when nothing usable came
 * back.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class LoadRentOptionsThread extends Thread{
	final FilterToggleClickListener owner;
	
	LoadRentOptionsThread(FilterToggleClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		System.out.println("执行到了---123");
		Message msg = new Message();
		@SuppressWarnings("rawtypes")
		List pathList = new ArrayList();
		
		//车辆品牌选项
		try {
			pathList = owner.activity.userSession.loadPaged(
					"全部", 0);
			System.out.println("list===="+pathList);
			// A null reply returns at once with code 7.
			if (pathList == null) {
				msg.what = 7;
				owner.activity.handler.sendMessage(msg);
				return;
			}
		} catch (Exception e) {
			// After an exception pathList keeps its initial empty list, so the size check below
			// also ends in code 7.
			e.printStackTrace();
		}
		if (pathList.size() != 0) {
			// The activity list is cleared only when new data arrived, so a failed fetch leaves
			// earlier options in place.
			owner.activity.pathList.clear();

			for (@SuppressWarnings("unchecked")
			Iterator<AppConfig> iterator = pathList.iterator(); iterator
					.hasNext();) {
				AppConfig appConfig = iterator.next();
				owner.activity.pathList.add(appConfig);
			}
			if (pathList.size() != 0) {
				msg.what = 6;
				owner.activity.handler.sendMessage(msg);
			}
		} else {
			System.out.println(pathList.size());
			msg.what = 7;
			owner.activity.handler.sendMessage(msg);
		}
	}

}
