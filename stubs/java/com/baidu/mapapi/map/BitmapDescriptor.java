/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor, which no registry serves: the image of a
 * marker, kept as the drawable's resource id.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

	final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
