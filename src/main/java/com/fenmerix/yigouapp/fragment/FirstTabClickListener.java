package com.fenmerix.yigouapp.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenmerix.wischong.R;

/**
 * 切换到全部订单
 */
class FirstTabClickListener implements View.OnClickListener {
	final TouristCarOrderHisTab tab;

	FirstTabClickListener(TouristCarOrderHisTab touristCarOrderHisTab) {
		tab = touristCarOrderHisTab;
	}

	@Override
	public void onClick(View view) {
		tab.switchFragment(R.id.tourist_car_main_tab_fragment,
				(Fragment) tab.fragments.get(0), 0);
	}
}
