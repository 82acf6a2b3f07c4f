package com.fenmerix.yigouapp.viewpager;

import android.view.View;

/**
 * 点击标签翻到对应的页面
 */
class TabClickListener implements View.OnClickListener {

	final TabPageIndicator indicator;
	private final int index;

	TabClickListener(TabPageIndicator indicator, int index) {
		this.indicator = indicator;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		indicator.viewPager.setCurrentItem(index);
		indicator.selectTab(index);
	}
}
