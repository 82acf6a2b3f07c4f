package com.fenmerix.yigouapp.view.car;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

/**
 * 拖动地图时隐藏按钮，停下后显示按钮并记下地图中心
 */
class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {

	final CarMapActivity activity;

	MapStatusListener(CarMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMapStatusChangeStart(MapStatus status) {
		activity.setButtonsHidden(true);
	}

	@Override
	public void onMapStatusChange(MapStatus status) {
	}

	@Override
	public void onMapStatusChangeFinish(MapStatus status) {
		activity.pinLatLng = status.target;
		activity.setButtonsHidden(false);
	}
}
