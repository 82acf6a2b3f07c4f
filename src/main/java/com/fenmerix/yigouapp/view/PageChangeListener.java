package com.fenmerix.yigouapp.view;

import android.support.v4.view.ViewPager;

/**
 * 翻到某页时加载该页的组件和监听器(各一次)
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final ModPswActivity activity;

	PageChangeListener(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		if (position == 0 && activity.firstFlag == 0) {
			activity.initLoginViews();
			activity.setLoginListeners();
			activity.firstFlag = 1;
		} else if (position == 1 && activity.secondFlag == 0) {
			activity.initPayViews();
			activity.setPayListeners();
			activity.secondFlag = 1;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
