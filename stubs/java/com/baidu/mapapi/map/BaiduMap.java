/*
 * Stand-in for the Baidu map SDK's BaiduMap, which no registry serves: the map of a MapView. There
 * are no tiles here; it keeps what it is told (settings, listeners, markers) and draws nothing. Its
 * listeners are never called, as no one touches or moves this map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	public interface OnMarkerClickListener {
	}

	boolean myLocationEnabled;
	MyLocationConfiguration myLocationConfiguration;
	OnMapClickListener mapClickListener;
	OnMapStatusChangeListener mapStatusChangeListener;
	OnMarkerClickListener markerClickListener;
	final List<Marker> markers = new ArrayList<Marker>();

	BaiduMap() {
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
		myLocationConfiguration = configuration;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		mapStatusChangeListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public Marker addOverlay(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	public void clear() {
		markers.clear();
	}
}
