package com.fenmerix.yigouapp.customcontrol;

/**
 * Runs the activity's loadCities on this thread once the thread is started.
 */
class CityLoadThread extends Thread{

	final ActivitySelectCity city;
	
	CityLoadThread(ActivitySelectCity object){
		this.city = object;
	}
	
	@Override
	public void run() {
		city.loadCities();
		super.run();
	}
	
}
