package com.fenmerix.yigouapp.adapter;

/**
 * 自动翻到下一张广告
 */
class AdScrollRunnable implements Runnable {

	final AdCarousel carousel;

	AdScrollRunnable(AdCarousel carousel) {
		this.carousel = carousel;
	}

	@Override
	public void run() {
		int count = carousel.imageViews.size();
		if (count > 1) {
			int next = (carousel.viewPager.getCurrentItem() + 1) % count;
			carousel.viewPager.setCurrentItem(next);
		}
		carousel.scrollHandler.postDelayed(this, carousel.interval);
	}
}
