/*
 * Stand-in for the Baidu map SDK's RouteLine, which no registry serves: one route a route plan
 * search found, with its length in metres.
 */
package com.baidu.mapapi.search.core;

public class RouteLine {

	private final int distance;

	public RouteLine(int distance) {
		this.distance = distance;
	}

	public int getDistance() {
		return distance;
	}
}
