/*
 * Stand-in for the Baidu map SDK's DrivingRouteOverlay, which no registry serves: a driving route
 * shown on a BaiduMap. The stand-in map draws nothing; the overlay keeps its route and whether it
 * was added.
 */
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;

public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {

	final BaiduMap baiduMap;
	RouteLine routeLine;
	boolean added;

	public DrivingRouteOverlay(BaiduMap baiduMap) {
		this.baiduMap = baiduMap;
	}

	public void setData(RouteLine routeLine) {
		this.routeLine = routeLine;
	}

	public void addToMap() {
		added = true;
	}

	public void zoomToSpan() {
	}
}
