/*
 * Stand-in for the Baidu map SDK's DrivingRouteResult, which no registry serves: the routes a
 * driving route search found.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {

	final List<RouteLine> routeLines = new ArrayList<RouteLine>();

	public List<RouteLine> getRouteLines() {
		return routeLines;
	}
}
