/*
 * A ListView whose measured width is the widest child it has measured, while its height stays
 * whatever ListView measured; setListWidth sets a starting minimum for that width.
 */
package com.fenmerix.yigouapp.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class AlterWrapListView extends ListView {
	/**
	 * This value is kept across measure passes, and onMeasure only raises it; it starts at 0
	 * unless setListWidth changes it.
	 */
	private int maxChildWidth = 0;

	public AlterWrapListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AlterWrapListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setListWidth(int width) {
		maxChildWidth = width;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int h = super.getMeasuredHeight();
		// Measures every attached child against this view's own specs so their widths are known.
		// For example, children 120 and 180 wide with maxChildWidth at 150 give a width of 180.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++){
			View view = getChildAt(i);
			int childWidth = view.getMeasuredWidth();
			maxChildWidth = Math.max(maxChildWidth, childWidth);
		}
		//宽度为最长子View，高度为自身测量高度
		setMeasuredDimension(maxChildWidth, h);
	}
}
