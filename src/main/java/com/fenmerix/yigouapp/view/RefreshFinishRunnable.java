package com.fenmerix.yigouapp.view;

import com.fenmerix.yigouapp.pulltorefresh.PullToRefreshLayout;

/**
 * 结束下拉刷新状态
 */
class RefreshFinishRunnable implements Runnable {

	final PullToRefreshLayout layout;
	private final int result;

	RefreshFinishRunnable(PullToRefreshLayout layout, int result) {
		this.layout = layout;
		this.result = result;
	}

	@Override
	public void run() {
		layout.refreshFinish(result == 1 ? PullToRefreshLayout.SUCCEED : PullToRefreshLayout.FAIL);
	}
}
