/*
 * Click handler that finishes the maintenance info activity, closing the screen and returning to
 * the previous one.
 */
package com.fenmerix.wischong;

import android.view.View;

/**
 * 关闭当前界面
 *
 */
class UnkeepInfoCloseClickListener implements View.OnClickListener {

	final TouristCarDriverCarUnkeepInfo unkeepInfo;

	UnkeepInfoCloseClickListener(TouristCarDriverCarUnkeepInfo unkeepInfo) {
		this.unkeepInfo = unkeepInfo;
	}

	@Override
	public void onClick(View v) {
		unkeepInfo.finish();
	}

}
