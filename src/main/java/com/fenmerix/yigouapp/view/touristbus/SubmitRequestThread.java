/*
 * Background thread that fetches the car's details for car.plateNumber and stores the raw JSON in
 * car.plateInfoJson. It reports the outcome to car.handler: a "code" of "1" sends message 5, and
 * any other numeric code is sent as its own integer.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.util.Log;

import org.json.JSONObject;

class SubmitRequestThread extends Thread {
	final TouristCarDriverRegCar car;

	SubmitRequestThread(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public void run() {

		// plateInfoJson is set on this worker thread before any handler message is sent, so the
		// handler can read it.
		car.plateInfoJson = car.viewManager.getCarDetail(car.plateNumber);
		try {
			JSONObject wholeMessage = new JSONObject(car.plateInfoJson);

			Log.i("info", "详情000" + car.plateInfoJson);
			String whole = wholeMessage.getString("code");

			if (whole.equals("1")) {
				car.handler.sendEmptyMessage(5);
			} else {
				if (whole.equals("401")) {
					car.handler.sendEmptyMessage(401);
				} else {
					car.handler.sendEmptyMessage(Integer.parseInt(whole));
				}
			}
		} catch (Exception e) {
			car.handler.sendEmptyMessage(7);
		}
		Log.i("info", "返回：  " + car.plateInfoJson);
	}
}
