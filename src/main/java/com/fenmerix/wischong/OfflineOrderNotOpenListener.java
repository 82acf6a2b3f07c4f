/*
 * Click handler for the alter control of each offline order row; it only shows a 暂未开放 (not yet
 * available) toast on the adapter's activity.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class OfflineOrderNotOpenListener implements View.OnClickListener {
	final OfflineOrderAdapter adapter;

	OfflineOrderNotOpenListener(OfflineOrderAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		MessageUtil.showToast(adapter.activity, "暂未开放");
	}
}
