package com.fenmerix.yigouapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenmerix.yigouapp.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播广告条：ViewPager显示广告图片，下方圆点指示当前页，定时自动翻页
 */
public class AdCarousel {

	final ViewPager viewPager;
	final LinearLayout dotsLayout;
	final Context context;
	List ads;// AdItem
	ArrayList imageViews = new ArrayList();
	ArrayList dots = new ArrayList();
	final Handler scrollHandler = new Handler();
	final AdScrollRunnable scrollRunnable = new AdScrollRunnable(this);
	final AdCarouselPagerAdapter pagerAdapter = new AdCarouselPagerAdapter(this);
	long interval = 4000;
	private ImageLoader imageLoader;

	public AdCarousel(ViewPager viewPager, LinearLayout dotsLayout, Context context, List ads) {
		this.viewPager = viewPager;
		this.dotsLayout = dotsLayout;
		this.context = context;
		this.imageLoader = new ImageLoader(context);
		initViews(ads);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new AdDotChangeListener(this));
		selectDot(0);
	}

	/**
	 * 按广告创建图片和圆点，并加载图片
	 */
	private void initViews(List list) {
		this.ads = list;
		imageViews.clear();
		dots.clear();
		dotsLayout.removeAllViews();
		ArrayList urls = new ArrayList();
		for (int i = 0; i < ads.size(); i++) {
			AdItem item = (AdItem) ads.get(i);
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setOnClickListener(new AdClickListener(this, item));
			imageViews.add(imageView);
			urls.add(item.getImageUrl());

			View dot = new View(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
			params.setMargins(4, 0, 4, 0);
			dotsLayout.addView(dot, params);
			dots.add(dot);
		}
		ImageLoader.loadImages(context, urls, imageViews, imageLoader, false, false);
	}

	/**
	 * 标出当前页的圆点
	 */
	void selectDot(int position) {
		for (int i = 0; i < dots.size(); i++) {
			((View) dots.get(i)).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
		}
	}

	/**
	 * 开始自动翻页
	 */
	public void startAutoScroll(long interval) {
		this.interval = interval;
		scrollHandler.removeCallbacks(scrollRunnable);
		scrollHandler.postDelayed(scrollRunnable, interval);
	}

	/**
	 * 停止自动翻页
	 */
	public void stopAutoScroll() {
		scrollHandler.removeCallbacks(scrollRunnable);
	}

	/**
	 * 更换广告
	 * 
	 * @param list
	 *            新的广告
	 * @param toFirst
	 *            是否回到第一页
	 */
	public void updateAds(List list, boolean toFirst) {
		initViews(list);
		pagerAdapter.notifyDataSetChanged();
		if (toFirst) {
			viewPager.setCurrentItem(0);
			selectDot(0);
		}
	}
}
