/*
 * Receives a location fix from the Baidu location client for TouristCarDriverRegCar and writes the
 * city name into that screen's carNumView. It then stops the client, so only one fix is used.
 */
package com.fenmerix.yigouapp.view.touristbus;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class CarDriverRegLocationListener implements BDLocationListener {

	final TouristCarDriverRegCar driverRegCar;

	CarDriverRegLocationListener(TouristCarDriverRegCar activity) {
		this.driverRegCar = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location != null) {
			StringBuffer sb = new StringBuffer(256);
			if (location.getLocType() == BDLocation.TypeGpsLocation) {
				sb.append(location.getCity());
			} else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
				sb.append(location.getCity());
			}
			// Only GPS and network fixes add a city; any other fix type leaves the buffer empty,
			// so the unknown-location text is shown instead.
			if (sb.toString() != null && sb.toString().length() > 0) {
				String city = sb.toString();
				driverRegCar.carNumView.setText(city);
			} else {
				driverRegCar.carNumView.setText("未知位置");
			}
			driverRegCar.locationClient.stop();
		}
	}

}
