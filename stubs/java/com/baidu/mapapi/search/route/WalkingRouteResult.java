/*
 * Stand-in for the Baidu map SDK's WalkingRouteResult, which no registry serves: the answer to a
 * walking route search (the app asks none).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
