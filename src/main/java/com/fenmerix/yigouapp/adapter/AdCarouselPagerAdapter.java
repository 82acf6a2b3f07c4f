package com.fenmerix.yigouapp.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 轮播广告的页面
 */
class AdCarouselPagerAdapter extends PagerAdapter {

	final AdCarousel carousel;

	AdCarouselPagerAdapter(AdCarousel carousel) {
		this.carousel = carousel;
	}

	@Override
	public int getCount() {
		return carousel.imageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = (View) carousel.imageViews.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
