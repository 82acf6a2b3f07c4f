package com.fenmerix.yigouapp.view.car;

import android.widget.RadioGroup;

import com.fenmerix.wischong.R;

/**
 * 变速箱：0手动挡，1自动挡
 */
class GearsCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final CarRentctivity activity;

	GearsCheckedListener(CarRentctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.gearsType = (checkedId == R.id.car_rent_gears_auto) ? 1 : 0;
	}
}
