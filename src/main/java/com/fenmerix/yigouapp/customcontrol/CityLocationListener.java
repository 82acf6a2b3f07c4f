/*
 * Receives location fixes and, for GPS or network fixes only, stores the reported city name in
 * currentCity and shows it in locationView.
 */
package com.fenmerix.yigouapp.customcontrol;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class CityLocationListener implements BDLocationListener{

	final ActivitySelectCity city;
	
	CityLocationListener(ActivitySelectCity object){
		this.city = object;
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

			// Other fix types leave the buffer empty, so the previous city and its label stay
			// unchanged.
			if (sb.toString() != null && sb.toString().length() > 0) {
				city.currentCity = sb.toString();
				city.locationView.setText(city.currentCity);
			}
		}		
	}

}
