/*
 * Loads one level of the region data in the background and reports it to rolePageHandler.
 * defaultRole picks the level: "1" loads the team list into the province lists, "2" loads the
 * cities for provinceValue, and any other value loads the counties for cityValue. Names and ids go
 * into parallel lists at the same index, so a spinner position maps straight to an id. Message 1,
 * 2 or 3 tells the handler which spinner to fill.
 */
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
		activity.list = new ArrayList<SerialRecord>();
		if (activity.defaultRole.equals("1")) {
			activity.list = activity.loginManager.loadTeamList();
		} else if (activity.defaultRole.equals("2")) {
			activity.list = activity.loginManager.loadCityList(activity.provinceValue);
		} else {
			activity.list = activity.loginManager.loadCountyList(activity.cityValue);
		}
		// A null or empty result sends 0 and leaves every list untouched.
		if (activity.list == null || activity.list.size() == 0) {
			activity.rolePageHandler.sendEmptyMessage(0);
		} else {
			if (activity.defaultRole.equals("1")) {
				// These lists are appended to and never cleared here. The select listeners clear
				// the lower levels before they rerun this loader.
				for (int i = 0; i < activity.list.size(); i++) {
					activity.provinceNames.add(activity.list.get(i).getCity());
				}
				for (int i = 0; i < activity.list.size(); i++) {
					activity.provinceIds.add(activity.list.get(i).getProvince());
				}
				activity.rolePageHandler.sendEmptyMessage(1);
			} else if (activity.defaultRole.equals("2")) {
				for (int i = 0; i < activity.list.size(); i++) {
					activity.cityNames.add(activity.list.get(i).getZipCode());
				}
				for (int i = 0; i < activity.list.size(); i++) {
					activity.cityIds.add(activity.list.get(i).getIdCard());
				}
				activity.rolePageHandler.sendEmptyMessage(2);
			} else {
				for (int i = 0; i < activity.list.size(); i++) {
					activity.countyNames.add(activity.list.get(i).getBankCard());
				}
				for (int i = 0; i < activity.list.size(); i++) {
					activity.countyIds.add(activity.list.get(i).getRemark());
				}
				activity.rolePageHandler.sendEmptyMessage(3);
			}
		}
	}
}
