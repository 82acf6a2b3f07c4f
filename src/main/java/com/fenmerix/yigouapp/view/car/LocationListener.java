package com.fenmerix.yigouapp.view.car;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 后台定位结果：记下位置并上传
 */
class LocationListener implements BDLocationListener {

	final CarLocationService service;

	LocationListener(CarLocationService service) {
		this.service = service;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null) {
			return;
		}
		if (location.getLocType() != BDLocation.TypeGpsLocation
				&& location.getLocType() != BDLocation.TypeNetWorkLocation) {
			Log.i("info", "后台定位失败：" + location.getLocType());
			return;
		}
		service.latitude = location.getLatitude();
		service.longitude = location.getLongitude();
		new LocationUploadThread(service, service.latitude, service.longitude).start();
	}
}
