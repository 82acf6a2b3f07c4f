package com.fenmerix.yigouapp.fragment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final TouristCarOrderHisTab activity;

	CloseClickListener(TouristCarOrderHisTab touristCarOrderHisTab) {
		activity = touristCarOrderHisTab;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
