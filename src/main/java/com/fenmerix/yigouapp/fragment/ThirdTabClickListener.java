package com.fenmerix.yigouapp.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenmerix.wischong.R;

/**
 * 切换到待接乘客
 */
class ThirdTabClickListener implements View.OnClickListener {
	final TouristCarOrderHisTab tab;

	ThirdTabClickListener(TouristCarOrderHisTab touristCarOrderHisTab) {
		tab = touristCarOrderHisTab;
	}

	@Override
	public void onClick(View view) {
		tab.switchFragment(R.id.tourist_car_main_tab_fragment,
				(Fragment) tab.fragments.get(2), 2);
	}
}
