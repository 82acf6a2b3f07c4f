package com.fenmerix.yigouapp.adapter;

import android.support.v4.view.ViewPager;

/**
 * 翻页时更新圆点
 */
class AdDotChangeListener implements ViewPager.OnPageChangeListener {

	final AdCarousel carousel;

	AdDotChangeListener(AdCarousel carousel) {
		this.carousel = carousel;
	}

	@Override
	public void onPageSelected(int position) {
		carousel.selectDot(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
