/*
 * Stand-in for the Baidu map SDK's GeoCodeResult, which no registry serves: the answer to a search
 * from an address to a point (the app asks none).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
