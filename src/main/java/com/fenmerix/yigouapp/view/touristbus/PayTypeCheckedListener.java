package com.fenmerix.yigouapp.view.touristbus;

import android.widget.RadioGroup;

import com.fenmerix.wischong.R;

class PayTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final TouristCarUserPay activity;

	PayTypeCheckedListener(TouristCarUserPay activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (group.getCheckedRadioButtonId()) {
		case R.id.touristcar_pay_memcard_pay:
			activity.pendingCount = 0;
			break;
		case R.id.touristcar_pay_alipay_pay:
			activity.pendingCount = 1;
			break;
		}
	}
}
