package com.fenmerix.yigouapp.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的标签栏：每页一个标签（取自PagerAdapter.getPageTitle），点击标签翻到该页
 */
public class TabPageIndicator extends LinearLayout {

	ViewPager viewPager;
	int selectedTab = 0;

	public TabPageIndicator(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/**
	 * 绑定ViewPager并按其页面生成标签
	 */
	public void setViewPager(ViewPager view) {
		this.viewPager = view;
		removeAllViews();
		PagerAdapter adapter = view.getAdapter();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			CharSequence title = adapter.getPageTitle(i);
			TextView tab = new TextView(getContext());
			tab.setGravity(Gravity.CENTER);
			tab.setText(title == null ? String.valueOf(i + 1) : title);
			tab.setOnClickListener(new TabClickListener(this, i));
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		selectTab(view.getCurrentItem());
	}

	/**
	 * 标出选中的标签
	 */
	void selectTab(int index) {
		selectedTab = index;
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(i == index ? Color.BLUE : Color.BLACK);
		}
	}
}
