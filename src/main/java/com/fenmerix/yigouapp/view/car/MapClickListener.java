package com.fenmerix.yigouapp.view.car;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * 点击地图：把点击处设为正在编辑的起点或终点
 */
class MapClickListener implements BaiduMap.OnMapClickListener {

	final CarMapActivity activity;

	MapClickListener(CarMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMapClick(LatLng point) {
		if (activity.destinationEdit.isFocused()) {
			activity.endLatLng = point;
			activity.destinationEdit.setText("");
			activity.destinationEdit.setHint("获取中...");
			activity.addPinMarker(point);
		} else {
			activity.startLatLng = point;
			activity.startEdit.setText("");
			activity.startEdit.setHint("获取中...");
			activity.mBaiduMap.clear();
			activity.addStartMarker(point);
		}
		activity.mGeoSearch.reverseGeoCode(new ReverseGeoCodeOption().location(point));
	}
}
