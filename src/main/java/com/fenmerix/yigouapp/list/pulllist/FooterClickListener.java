package com.fenmerix.yigouapp.list.pulllist;

import android.view.View;

/**
 * 点击XListView底部“查看更多”加载更多
 */
class FooterClickListener implements View.OnClickListener {

	final XListView listView;

	FooterClickListener(XListView xListView) {
		listView = xListView;
	}

	@Override
	public void onClick(View v) {
		listView.startLoadMore();
	}
}
