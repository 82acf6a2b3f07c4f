/*
 * Loads the province list for the activity's current motorcadeType and copies a non-empty result
 * into provinceRecords before posting what 6. A null or empty result, including one left after an
 * exception, posts what 9.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Message;

import com.fenmerix.yigouapp.model.SerialRecord;

import java.util.ArrayList;
import java.util.List;

class ProvinceLoadThread extends Thread {
	final TouristCarMotorcadeRegist activity;
	
	ProvinceLoadThread(TouristCarMotorcadeRegist activity){
		this.activity=activity;
	}
	
	public void run() {
		Message msgMessage = new Message();
		List<SerialRecord> tempProvinceList = new ArrayList<SerialRecord>();
			try {
				tempProvinceList = activity.appConfig.loadProvinceList(activity.motorcadeType+"");
				if (tempProvinceList == null) {
					msgMessage.what = 9;
					activity.handler.sendMessage(msgMessage);
					return;
				}
				if(tempProvinceList.size()!=0){
					// Each non-empty load raises motorcadeType by one, so a later run sends the
					// next value; a type of 0 is sent as "0" and leaves 1.
					activity.motorcadeType = activity.motorcadeType+1;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		if (tempProvinceList.size() != 0) {
			activity.provinceRecords.clear();
			for (SerialRecord cu : tempProvinceList) {
				activity.provinceRecords.add(cu);
			}
			if (tempProvinceList.size() != 0) {
				msgMessage.what = 6;
				activity.handler.sendMessage(msgMessage);
			}
		} else {
			System.out.println(tempProvinceList.size());
			msgMessage.what = 9;
			activity.handler.sendMessage(msgMessage);
		}
	}
}
