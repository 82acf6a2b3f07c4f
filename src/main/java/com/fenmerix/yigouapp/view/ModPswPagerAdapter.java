package com.fenmerix.yigouapp.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 修改密码的两个页面（登录密码、支付密码）及其标签
 */
class ModPswPagerAdapter extends PagerAdapter {

	final ModPswActivity activity;

	ModPswPagerAdapter(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.pageViews.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return activity.tabTitles[position];
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = (View) activity.pageViews.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
