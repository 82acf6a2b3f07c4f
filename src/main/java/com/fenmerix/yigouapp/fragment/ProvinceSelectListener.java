/*
 * Picking a province stores its code and name, clears all city and county data below it and reruns
 * owner.bankTask with accountType "2" to fetch that province's cities.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;
import android.widget.AdapterView;

class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {
	
	final RegionLoadHandler handler;
	
	ProvinceSelectListener(RegionLoadHandler handler){
		this.handler = handler;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		handler.owner.accountType = "2";
		// cardList and provinceList share indexes, so the position picks this province's code.
		handler.owner.bankNameText = handler.owner.cardList.get(position);
		handler.owner.provinceName = handler.owner.provinceList.get(position);
		
		// 清空列表
		handler.owner.cityList.clear();
		handler.owner.placeList.clear();
		handler.owner.countyList.clear();
		handler.owner.bankList.clear();
		// Notifies whichever adapter spinnerAdapter holds, which is the one RegionLoadHandler
		// built last.
		handler.owner.spinnerAdapter.notifyDataSetChanged();
		
		// 更新城市列表
		handler.owner.executor.execute(handler.owner.bankTask);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
