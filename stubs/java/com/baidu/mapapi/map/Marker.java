/*
 * Stand-in for the Baidu map SDK's Marker, which no registry serves: a marker BaiduMap.addOverlay
 * put on the map, with the options it was made from.
 */
package com.baidu.mapapi.map;

public class Marker {

	final MarkerOptions options;

	Marker(MarkerOptions options) {
		this.options = options;
	}
}
