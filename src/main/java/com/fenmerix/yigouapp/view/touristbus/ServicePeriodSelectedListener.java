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
		if (!activity.useCarCheck.isChecked() && !activity.haveCarCheck.isChecked()) {
			MessageUtil.showAlert(activity, "请选择充值会员的角色");
		} else if (activity.useCarCheck.isChecked()) {
			switch (position) {
			case 0:
				activity.servicePeriod = "";
				activity.sumView.setText("服务费：");
				activity.remainingAmount = "";
				break;
			case 1:
				activity.remainingAmount = 1.0 * Double.valueOf(activity.handselIds[1]) + "";
				activity.servicePeriod = "365";
				activity.sumView.setText("服务费：" + activity.remainingAmount);
				break;
			case 2:
				activity.remainingAmount = 2.0 * Double.valueOf(activity.handselIds[1]) + "";
				activity.servicePeriod = "730";
				activity.sumView.setText("服务费：" + activity.remainingAmount);
				break;
			case 3:
				activity.remainingAmount = 3.0 * Double.valueOf(activity.handselIds[1]) + "";
				activity.servicePeriod = "1095";
				activity.sumView.setText("服务费：" + activity.remainingAmount);
				break;
			}
		} else {
			switch (position) {
			case 0:
				activity.servicePeriod = "";
				activity.sumView.setText("服务费：");
				activity.remainingAmount = "";
				break;
			case 1:
				activity.remainingAmount = 1.0 * Double.valueOf(activity.handselIds[3]) + "";
				activity.servicePeriod = "365";
				activity.sumView.setText("服务费：" + activity.remainingAmount);
				break;
			case 2:
				activity.remainingAmount = 2.0 * Double.valueOf(activity.handselIds[3]) + "";
				activity.servicePeriod = "730";
				activity.sumView.setText("服务费：" + activity.remainingAmount);
				break;
			case 3:
				activity.remainingAmount = 3.0 * Double.valueOf(activity.handselIds[3]) + "";
				activity.servicePeriod = "1095";
				activity.sumView.setText("服务费：" + activity.remainingAmount);
				break;
			}
		}
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void onNothingSelected(AdapterView parent) {
	}
}
