package com.fenmerix.yigouapp.list.pulllist;

/**
 * XListView的刷新监听（与PullRefreshListener相同：onRefresh、onLoadMore）
 */
public interface PullListListener extends PullRefreshListener {
}
