package com.fenmerix.yigouapp.view.car;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * 打车界面的定位结果：记下当前城市和位置，首次定位时以当前位置为起点
 */
class CarLocationListener implements BDLocationListener {

	final CarMapActivity activity;

	CarLocationListener(CarMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null || activity.mapView == null) {
			return;
		}
		if (location.getLocType() != BDLocation.TypeGpsLocation
				&& location.getLocType() != BDLocation.TypeNetWorkLocation) {
			activity.handler.sendEmptyMessage(0);
			return;
		}
		activity.currentLatitude = location.getLatitude();
		activity.currentLongitude = location.getLongitude();
		activity.city = location.getCity();
		activity.lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
		if (activity.followLocation) {
			activity.followLocation = false;
			activity.startLatLng = activity.lastLatLng;
			activity.mBaiduMap.clear();
			activity.addStartMarker(activity.lastLatLng);
			// 以定位地址作为起点提示
			activity.startEdit.requestFocus();
			activity.startEdit.setHint("获取中...");
			activity.mGeoSearch.reverseGeoCode(new ReverseGeoCodeOption().location(activity.lastLatLng));
		}
	}
}
