package com.fenmerix.yigouapp.view.car;

import android.widget.RadioGroup;

import com.fenmerix.wischong.R;

/**
 * 车辆性质：0私家车，1营运车
 */
class CarKindCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final CarRentctivity activity;

	CarKindCheckedListener(CarRentctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.carKind = (checkedId == R.id.car_rent_kind_business) ? 1 : 0;
	}
}
