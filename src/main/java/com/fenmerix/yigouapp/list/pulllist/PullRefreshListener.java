package com.fenmerix.yigouapp.list.pulllist;

/**
 * XListView的下拉刷新、上拉加载监听
 */
public interface PullRefreshListener {

	// 下拉刷新
	public void onRefresh();

	// 上拉加载更多
	public void onLoadMore();
}
