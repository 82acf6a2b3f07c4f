/*
 * Click handler that finishes the order-area activity, which returns the user to the previous
 * screen.
 */
package com.fenmerix.wischong;

import android.view.View;

/**
 * 返回上一级页面
 *
 */
class FinishOnClickListener implements View.OnClickListener {

	final TouristCarDriverAlterOrderArea area;

	FinishOnClickListener(TouristCarDriverAlterOrderArea area) {
		this.area = area;
	}

	@Override
	public void onClick(View v) {

		area.finish();
	}

}
