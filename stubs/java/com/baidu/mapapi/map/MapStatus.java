/*
 * Stand-in for the Baidu map SDK's MapStatus, which no registry serves: where the map is looking
 * (the point at its centre).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

	public final LatLng target;

	public MapStatus(LatLng target) {
		this.target = target;
	}
}
