package com.fenmerix.yigouapp.pulltorefresh;

/**
 * 下拉刷新监听
 */
public interface PullToRefreshListener {

	// 下拉到位松开后开始刷新
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout);
}
