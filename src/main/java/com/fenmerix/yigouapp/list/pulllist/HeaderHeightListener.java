package com.fenmerix.yigouapp.list.pulllist;

import android.view.ViewTreeObserver;

/**
 * 布局完成后取得XListView头部的高度
 */
class HeaderHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final XListView listView;

	HeaderHeightListener(XListView xListView) {
		listView = xListView;
	}

	@Override
	public void onGlobalLayout() {
		listView.headerViewHeight = listView.headerViewContent.getHeight();
		listView.headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
