package com.fenmerix.yigouapp.view.car;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;

/**
 * 打车界面上的驾车路线
 */
class RouteOverlay extends DrivingRouteOverlay {

	final CarMapActivity activity;

	RouteOverlay(CarMapActivity activity, BaiduMap baiduMap) {
		super(baiduMap);
		this.activity = activity;
	}
}
