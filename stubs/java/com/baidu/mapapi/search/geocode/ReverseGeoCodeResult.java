/*
 * Stand-in for the Baidu map SDK's ReverseGeoCodeResult, which no registry serves: the address of a
 * point.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

	String address;

	public String getAddress() {
		return address;
	}
}
