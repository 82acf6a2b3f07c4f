/*
 * Click handler that closes the car detail activity by calling finish on the owner given at
 * construction.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

/** 关闭列表 */
class DetailCloseListener implements View.OnClickListener {
	/** 指针 */
	final TouristCarDetail owner;

	/** 放置指针 */
	DetailCloseListener(TouristCarDetail carDetail) {
		owner = carDetail;
	}

	/** 关闭界面 */
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
