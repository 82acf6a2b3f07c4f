/*
 * Stand-in for the Baidu map SDK's RoutePlanSearch, which no registry serves: there is no map
 * service here, so a driving search answers its listener, on the main thread, with one route from
 * start to end. Its length is the straight distance when both ends are points, else the distance a
 * test set with setDistance (5000 m until then). An end with neither a point nor a place name
 * answers RESULT_NOT_FOUND.
 * Test hook: setDistance(int).
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {

	private static int distance = 5000;

	OnGetRoutePlanResultListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	/** The length in metres of a route between named places (for tests). */
	public static void setDistance(int metres) {
		distance = metres;
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		this.listener = listener;
	}

	public boolean drivingSearch(DrivingRoutePlanOption option) {
		final DrivingRouteResult result = new DrivingRouteResult();
		if (option == null || !isKnown(option.from) || !isKnown(option.to)) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else if (option.from.location != null && option.to.location != null) {
			result.routeLines.add(new RouteLine(metresBetween(option.from.location, option.to.location)));
		} else {
			result.routeLines.add(new RouteLine(distance));
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetDrivingRouteResult(result);
				}
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}

	private static boolean isKnown(PlanNode node) {
		return node != null
				&& (node.location != null || (node.name != null && node.name.length() > 0));
	}

	// 两点间的球面距离（米）
	private static int metresBetween(LatLng a, LatLng b) {
		double lat1 = Math.toRadians(a.latitude);
		double lat2 = Math.toRadians(b.latitude);
		double dLat = lat2 - lat1;
		double dLng = Math.toRadians(b.longitude - a.longitude);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
	}
}
