/*
 * Background loader for one level of the region cascade, chosen by owner.accountType: "1"
 * provinces, "2" cities of bankNameText, any other value counties of bankCity. It appends names
 * and codes to parallel owner lists and tells openHandler which level is ready.
 */
package com.fenmerix.yigouapp.fragment;

import com.fenmerix.yigouapp.model.SerialRecord;

import java.util.ArrayList;

class RegionLoadRunnable implements Runnable {
	
	final TouristCarUserPurseBalance owner;
	
	RegionLoadRunnable(TouristCarUserPurseBalance owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		// Replaced by the loader result right away; that result must not be null, since size() is
		// called on it.
		owner.bankItems = new ArrayList<SerialRecord>(); // 初始化
		if (owner.accountType.equals("1")) {
			// 获取省份列表
			owner.bankItems = owner.config.loadTeamList();
		} else if (owner.accountType.equals("2")) {
			// 获取城市列表
			owner.bankItems = owner.config.loadCityList(owner.bankNameText);
		} else {
			owner.bankItems = owner.config.loadCountyList(owner.bankCity);
		}
		
		// Lists are appended here, not cleared; the select listeners clear the lower levels before
		// rerunning, so a second run at the same level would double the entries.
		if (owner.bankItems.size() != 0) {
			if (owner.accountType.equals("1")) {
				// Name and code lists are filled in the same order, so index i in both refers to
				// the same record, e.g. provinceList[2] and cardList[2].
				for (int i = 0;i < owner.bankItems.size();i ++) { // 名称填入列表
					owner.provinceList.add(owner.bankItems.get(i).getCity());
				}
				for (int i = 0;i < owner.bankItems.size();i ++) { // Code填入列表
					owner.cardList.add(owner.bankItems.get(i).getProvince());
				}
				owner.openHandler.sendEmptyMessage(1);
			} else if (owner.accountType.equals("2")) {
				for (int i = 0;i < owner.bankItems.size();i ++) { // 名称填入列表
					owner.cityList.add(owner.bankItems.get(i).getZipCode());
				}
				for (int i = 0;i < owner.bankItems.size();i ++) { // Code填入列表
					owner.placeList.add(owner.bankItems.get(i).getIdCard());
				}
				owner.openHandler.sendEmptyMessage(2);
			} else {
				for (int i = 0;i < owner.bankItems.size();i ++) { // 名称填入列表
					owner.countyList.add(owner.bankItems.get(i).getBankCard());
				}
				for (int i = 0;i < owner.bankItems.size();i ++) { // Code填入列表
					owner.bankList.add(owner.bankItems.get(i).getRemark());
				}
				owner.openHandler.sendEmptyMessage(3);
			}
		} else {
			owner.openHandler.sendEmptyMessage(0);
		}
	}
    
}
