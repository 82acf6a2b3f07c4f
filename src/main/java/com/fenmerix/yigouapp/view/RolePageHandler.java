package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.fenmerix.yigouapp.util.MessageUtil;

class RolePageHandler extends Handler {
	final RolePageActivity activity;
	RolePageHandler(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		if(activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			MessageUtil.showAlert(activity, "未获取数据");
			break;
		case 1:
			activity.spinnerAdapter = new ArrayAdapter<String>(
					activity,
					android.R.layout.simple_spinner_item, activity.provinceNames);
			activity.provinceSpinner.setItems(activity.provinceNames);
			activity.provinceSpinner.setAdapter(activity.spinnerAdapter);
			activity.provinceSpinner.setOnItemSelectedListener(new ProvinceSelectListener(this));
			break;
		case 2:
			activity.spinnerAdapter = new ArrayAdapter<String>(
					activity,
					android.R.layout.simple_spinner_item, activity.cityNames);
			activity.citySpinner.setItems(activity.cityNames);
			activity.citySpinner.setAdapter(activity.spinnerAdapter);
			activity.citySpinner.setOnItemSelectedListener(new CitySelectListener(this));
			break;
		case 3:
			activity.spinnerAdapter = new ArrayAdapter<String>(
					activity,
					android.R.layout.simple_spinner_item, activity.districtNames);
			activity.districtSpinner.setItems(activity.districtNames);
			activity.districtSpinner.setAdapter(activity.spinnerAdapter);
			activity.districtSpinner.setOnItemSelectedListener(new DistrictSelectListener(this));
			break;
		default:
			break;
		}
	}
}
