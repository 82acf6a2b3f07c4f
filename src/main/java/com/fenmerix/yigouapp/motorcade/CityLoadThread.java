/*
 * Background loader that fetches the city list for one region code. It copies a non-empty result
 * into cityRecords and posts what 7 to the activity handler. A null or empty result posts what 10.
 * These are the city codes RegistDataHandler handles.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Message;

import com.fenmerix.yigouapp.model.SerialRecord;

import java.util.ArrayList;
import java.util.List;

class CityLoadThread extends Thread {
	final TouristCarMotorcadeRegist activity;
	private final String regionCode;
	
	CityLoadThread(TouristCarMotorcadeRegist activity, String zipcode){
		this.activity=activity;
		this.regionCode = zipcode;
	}
	
	public void run() {
		Message msgMessage = new Message();
		List<SerialRecord> tempCityList = new ArrayList<SerialRecord>();
			try {
				// If this throws, the empty list created above stays in place, so the size-0
				// branch posts 10.
				tempCityList = activity.appConfig.loadCityList(regionCode);
				System.out.println("list===="+tempCityList);
				if (tempCityList == null) {
					msgMessage.what = 10;
					activity.handler.sendMessage(msgMessage);
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		if (tempCityList.size() != 0) {
			// The records are refilled before the message is sent, so the handler reads the full
			// list; an empty result leaves the old cities in place.
			activity.cityRecords.clear();
			for (SerialRecord cu : tempCityList) {
				activity.cityRecords.add(cu);
			}
			if (tempCityList.size() != 0) {
				msgMessage.what = 7;
				activity.handler.sendMessage(msgMessage);
			}
		} else {
			System.out.println(tempCityList.size());
			msgMessage.what = 10;
			activity.handler.sendMessage(msgMessage);
		}
	}
}
