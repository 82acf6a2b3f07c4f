package com.fenmerix.yigouapp.view;

import java.util.List;

import com.fenmerix.yigouapp.pulltorefresh.PullToRefreshLayout;

/**
 * 重新获取首页栏目：网络错误页的刷新或首页的下拉刷新
 */
class RefreshThread extends Thread {

	private NetWorkErrorActivity errorActivity;
	private WisChongTabOneActivity homeActivity;
	private PullToRefreshLayout refreshLayout;

	RefreshThread(NetWorkErrorActivity activity) {
		this.errorActivity = activity;
	}

	RefreshThread(WisChongTabOneActivity activity, PullToRefreshLayout layout) {
		this.homeActivity = activity;
		this.refreshLayout = layout;
	}

	@Override
	public void run() {
		List list = DataManager.getInstance().loadContents();
		int what = (list == null || list.size() == 0) ? 0 : 1;
		if (errorActivity != null) {
			errorActivity.handler.sendEmptyMessage(what);
		} else {
			homeActivity.updateHandler.sendEmptyMessage(what);
			refreshLayout.post(new RefreshFinishRunnable(refreshLayout, what));
		}
	}
}
