/*
 * Receives a location fix; a missing or empty city sends message 8 to the owner's handler,
 * otherwise the city name is stored through AppConfig.setShopId.
 */
package com.fenmerix.yigouapp.view.touristbus;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.fenmerix.yigouapp.model.AppConfig;

/**
 * 城市定位的监听器类
 *
 */
class CityLocationListener implements BDLocationListener { //用于定位当前的城市
	final TouristCarUserNewRent owner;
	CityLocationListener(TouristCarUserNewRent aTouristCarUserNewRent) {
		owner=aTouristCarUserNewRent;
	}
	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location.getCity() == null || location.getCity().equals(""))
			owner.handler.sendEmptyMessage(8);
		else {
			AppConfig.setShopId(location.getCity());
		}
	}
}
