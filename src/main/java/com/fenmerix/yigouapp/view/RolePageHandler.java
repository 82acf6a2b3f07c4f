/*
 * Fills the region spinners on the role page, on the UI thread, from the lists that
 * LoadRegionDataRunnable loaded. Messages 1, 2 and 3 bind provinceNames, cityNames and countyNames
 * to their spinner through a new ArrayAdapter and attach the matching select listener. Message 0
 * shows an alert that no data came back.
 */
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
		if(activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			MessageUtil.showAlert(activity, "未获取数据");
			break;
		case 1:
			// The new adapter replaces activity.adapter. The select listeners call
			// notifyDataSetChanged on whichever adapter was stored last.
			activity.adapter = new ArrayAdapter<String>(
					activity,
					android.R.layout.simple_spinner_item, activity.provinceNames);
			activity.provinceSpinner.setItems(activity.provinceNames);
			activity.provinceSpinner.setAdapter(activity.adapter);
			// The listener gets this handler so it can reach the activity and rerun the loader for
			// the next level.
			activity.provinceSpinner.setOnItemSelectedListener(new ProvinceSelectListener(this));
			break;
		case 2:
			activity.adapter = new ArrayAdapter<String>(
					activity,
					android.R.layout.simple_spinner_item, activity.cityNames);
			activity.citySpinner.setItems(activity.cityNames);
			activity.citySpinner.setAdapter(activity.adapter);
			activity.citySpinner.setOnItemSelectedListener(new CitySelectListener(this));
			break;
		case 3:
			activity.adapter = new ArrayAdapter<String>(
					activity,
					android.R.layout.simple_spinner_item, activity.countyNames);
			activity.countySpinner.setItems(activity.countyNames);
			activity.countySpinner.setAdapter(activity.adapter);
			activity.countySpinner.setOnItemSelectedListener(new DistrictSelectListener(this));
			break;
		default:
			break;
		}
	}
}
