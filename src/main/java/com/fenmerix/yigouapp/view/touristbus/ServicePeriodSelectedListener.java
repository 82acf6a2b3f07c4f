package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;

import com.fenmerix.yigouapp.util.MessageUtil;

class ServicePeriodSelectedListener implements AdapterView.OnItemSelectedListener {
	final TouristCarUserPay activity;

	ServicePeriodSelectedListener(TouristCarUserPay activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void onItemSelected(AdapterView parent, View v, int position, long id) {
		if (!activity.firstRoleBox.isChecked() && !activity.secondRoleBox.isChecked()) {
			MessageUtil.showAlert(activity, "请选择充值会员的角色");
		} else if (activity.firstRoleBox.isChecked()) {
			switch (position) {
			case 0:
				activity.servicePeriod = "";
				activity.priceText.setText("服务费：");
				activity.serviceFee = "";
				break;
			case 1:
				activity.serviceFee = 1.0 * Double.valueOf(activity.priceArray[1]) + "";
				activity.servicePeriod = "365";
				activity.priceText.setText("服务费：" + activity.serviceFee);
				break;
			case 2:
				activity.serviceFee = 2.0 * Double.valueOf(activity.priceArray[1]) + "";
				activity.servicePeriod = "730";
				activity.priceText.setText("服务费：" + activity.serviceFee);
				break;
			case 3:
				activity.serviceFee = 3.0 * Double.valueOf(activity.priceArray[1]) + "";
				activity.servicePeriod = "1095";
				activity.priceText.setText("服务费：" + activity.serviceFee);
				break;
			}
		} else {
			switch (position) {
			case 0:
				activity.servicePeriod = "";
				activity.priceText.setText("服务费：");
				activity.serviceFee = "";
				break;
			case 1:
				activity.serviceFee = 1.0 * Double.valueOf(activity.priceArray[3]) + "";
				activity.servicePeriod = "365";
				activity.priceText.setText("服务费：" + activity.serviceFee);
				break;
			case 2:
				activity.serviceFee = 2.0 * Double.valueOf(activity.priceArray[3]) + "";
				activity.servicePeriod = "730";
				activity.priceText.setText("服务费：" + activity.serviceFee);
				break;
			case 3:
				activity.serviceFee = 3.0 * Double.valueOf(activity.priceArray[3]) + "";
				activity.servicePeriod = "1095";
				activity.priceText.setText("服务费：" + activity.serviceFee);
				break;
			}
		}
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void onNothingSelected(AdapterView parent) {
	}
}
