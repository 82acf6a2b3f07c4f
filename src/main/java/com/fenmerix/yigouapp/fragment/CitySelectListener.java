/*
 * When a city is picked, records its name and code, clears county data and reruns owner.bankTask
 * with accountType "3" so counties for that city are loaded.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;
import android.widget.AdapterView;

class CitySelectListener implements AdapterView.OnItemSelectedListener {
	
	final RegionLoadHandler handler;
	
	CitySelectListener(RegionLoadHandler handler){
		this.handler = handler;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		handler.owner.accountType = "3";
		// placeList and cityList are filled in step, so the same position gives this city's code
		// and name.
		handler.owner.bankCity = handler.owner.placeList.get(position);
		handler.owner.cityName = handler.owner.cityList.get(position);
		
		// 清空列表
		handler.owner.countyList.clear();
		handler.owner.bankList.clear();
		handler.owner.spinnerAdapter.notifyDataSetChanged();
		
		// 更新地区列表
		handler.owner.executor.execute(handler.owner.bankTask);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
