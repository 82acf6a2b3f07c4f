/*
 * Stand-in for the Baidu map SDK's TransitRouteResult, which no registry serves: the answer to a
 * public-transport route search (the app asks none).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
