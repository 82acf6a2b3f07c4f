package com.fenmerix.yigouapp.view;

import java.util.ArrayList;

import com.fenmerix.yigouapp.model.SerialRecord;

class LoadRegionDataRunnable implements Runnable {
	final RolePageActivity activity;
	LoadRegionDataRunnable(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.records = new ArrayList<SerialRecord>();
		if (activity.regionLevel.equals("1")) {
			activity.records = activity.api.getProvinces();
		} else if (activity.regionLevel.equals("2")) {
			activity.records = activity.api.getCities(activity.selectedProvinceCode);
		} else {
			activity.records = activity.api.getDistricts(activity.selectedCityCode);
		}
		if (activity.records == null || activity.records.size() == 0) {
			activity.rolePageHandler.sendEmptyMessage(0);
		} else {
			if (activity.regionLevel.equals("1")) {
				for (int i = 0; i < activity.records.size(); i++) {
					activity.provinceNames.add(activity.records.get(i).getCity());
				}
				for (int i = 0; i < activity.records.size(); i++) {
					activity.provinceCodes.add(activity.records.get(i).getProvince());
				}
				activity.rolePageHandler.sendEmptyMessage(1);
			} else if (activity.regionLevel.equals("2")) {
				for (int i = 0; i < activity.records.size(); i++) {
					activity.cityNames.add(activity.records.get(i).getZipCode());
				}
				for (int i = 0; i < activity.records.size(); i++) {
					activity.cityCodes.add(activity.records.get(i).getIdCard());
				}
				activity.rolePageHandler.sendEmptyMessage(2);
			} else {
				for (int i = 0; i < activity.records.size(); i++) {
					activity.districtNames.add(activity.records.get(i).getBankCard());
				}
				for (int i = 0; i < activity.records.size(); i++) {
					activity.districtCodes.add(activity.records.get(i).getRemark());
				}
				activity.rolePageHandler.sendEmptyMessage(3);
			}
		}
	}
}
