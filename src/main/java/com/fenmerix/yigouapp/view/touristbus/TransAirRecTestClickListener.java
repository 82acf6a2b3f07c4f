/*
 * Click handler for a row's start button that shows a fixed test alert on the
 * TouristCarDriverTransAirRec screen, which it reaches through the adapter.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class TransAirRecTestClickListener implements View.OnClickListener {
	final TransAirRecAdapter adapter;

	TransAirRecTestClickListener(TransAirRecAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View arg0) {
		MessageUtil.showAlert(adapter.transAirRecActivity, "测试");
	}

}
