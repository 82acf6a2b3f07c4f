/*
 * Stand-in for the Baidu map SDK's MarkerOptions, which no registry serves: keeps what a marker is
 * to be (position, images, order, whether it can be dragged) until BaiduMap.addOverlay makes it.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MarkerOptions {

	LatLng position;
	List<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();
	int zIndex;
	boolean draggable;
	int period;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		icons = new ArrayList<BitmapDescriptor>();
		icons.add(icon);
		return this;
	}

	public MarkerOptions icons(List<BitmapDescriptor> icons) {
		this.icons = new ArrayList<BitmapDescriptor>(icons);
		return this;
	}

	public MarkerOptions zIndex(int zIndex) {
		this.zIndex = zIndex;
		return this;
	}

	public MarkerOptions draggable(boolean draggable) {
		this.draggable = draggable;
		return this;
	}

	public MarkerOptions period(int period) {
		this.period = period;
		return this;
	}
}
