/*
 * Loads all cities into loadedCities on a worker thread. It posts code 1 to the activity's handler
 * when any were found, and code 0 when the result is null, is empty, or loading threw.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.os.Message;

import java.util.ArrayList;

class CityListLoader implements Runnable{

	final ActivitySelectCity city;
	
	CityListLoader(ActivitySelectCity object){
		this.city = object;
	}

	@Override
	public void run() {
		Message msg = new Message();
		// Starts as an empty list, so a thrown exception falls through to code 0.
		city.loadedCities = new ArrayList<CityItem>();
		try {
			city.loadedCities = city.cityService.loadAllItems();
			System.out.println("list====" + city.loadedCities);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (city.loadedCities == null) {
			msg.what = 0;
			city.handler.sendMessage(msg);
		} else if (city.loadedCities.size() == 0) {
			System.out.println(city.loadedCities.size());
			msg.what = 0;
			city.handler.sendMessage(msg);
		} else if (city.loadedCities.size() != 0) {
			msg.what = 1;
			city.handler.sendMessage(msg);
		}
		
	}

}
