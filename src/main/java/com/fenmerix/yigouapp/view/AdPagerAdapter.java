package com.fenmerix.yigouapp.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 广告页的四个列表页面；修改密码的两个页面（登录密码、支付密码）及其标签
 */
class AdPagerAdapter extends PagerAdapter {

	final List pageViews;
	final String[] tabTitles;

	AdPagerAdapter(NetADActivity activity) {
		this(activity.pageViews, null);
	}

	AdPagerAdapter(List pageViews, String[] tabTitles) {
		this.pageViews = pageViews;
		this.tabTitles = tabTitles;
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabTitles[position];
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = (View) pageViews.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
