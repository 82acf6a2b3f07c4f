package com.fenmerix.yigouapp.view;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.Button;

/**
 * 滑动广告页时选中对应标签
 */
class AdPageChangeListener implements ViewPager.OnPageChangeListener {

	final NetADActivity activity;

	AdPageChangeListener(NetADActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.resetTabs();
		Button tab = (Button) activity.tabButtons.get(position);
		tab.setBackgroundColor(Color.WHITE);
		tab.setTextColor(Color.BLACK);
		activity.currentTab = position;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
