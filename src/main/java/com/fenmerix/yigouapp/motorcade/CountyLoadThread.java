/*
 * Background loader that fetches the county list for one region code. It copies a non-empty result
 * into countyRecords and posts what 8. A null or empty result posts what 11, the county codes
 * RegistDataHandler handles.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Message;

import com.fenmerix.yigouapp.model.SerialRecord;

import java.util.ArrayList;
import java.util.List;

class CountyLoadThread extends Thread {
	final TouristCarMotorcadeRegist activity;
	private final String regionCode;
	
	CountyLoadThread(TouristCarMotorcadeRegist activity,String zipcode){
		this.activity=activity;
		this.regionCode=zipcode;
	}
	
	public void run() {
		Message msgMessage = new Message();
		List<SerialRecord> tempCountyList = new ArrayList<SerialRecord>();
			try {
				// If this throws, the empty list created above stays in place, so the size-0
				// branch posts 11.
				tempCountyList = activity.appConfig.loadCountyList(regionCode);
				System.out.println("list===="+tempCountyList);
				if (tempCountyList == null) {
					msgMessage.what = 11;
					activity.handler.sendMessage(msgMessage);
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		if (tempCountyList.size() != 0) {
			// Cleared only when new data arrived, so an empty result keeps the previous counties;
			// the list is complete before the message is sent.
			activity.countyRecords.clear();
			for (SerialRecord cu : tempCountyList) {
				activity.countyRecords.add(cu);
			}
			if (tempCountyList.size() != 0) {
				msgMessage.what = 8;
				activity.handler.sendMessage(msgMessage);
			}
		} else {
			System.out.println(tempCountyList.size());
			msgMessage.what = 11;
			activity.handler.sendMessage(msgMessage);
		}
	}
}
