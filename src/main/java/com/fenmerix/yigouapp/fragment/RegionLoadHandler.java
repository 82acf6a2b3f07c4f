/*
 * Applies region lists loaded by RegionLoadRunnable to three spinners: message 1 for provinces, 2
 * for cities, 3 for counties, 0 when the load returned nothing. Each level wires a select listener
 * that triggers the next level, giving a province, city, county cascade.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.fenmerix.yigouapp.util.MessageUtil;

class RegionLoadHandler extends Handler {
	
	final TouristCarUserPurseBalance owner;
	
	RegionLoadHandler(TouristCarUserPurseBalance owner){
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (owner.progressDialog != null && owner.progressDialog.isShowing())
			owner.progressDialog.dismiss();
		
		switch (msg.what) {
		case 0: // 未获取到数据
			MessageUtil.showAlert(owner, "未获取数据");
			break;
		case 1: // 省份列表
			// spinnerAdapter is replaced on every message, so the select listeners always notify
			// the newest adapter; ArrayAdapter uses the given list directly, so clearing that list
			// empties the spinner's data.
			owner.spinnerAdapter = new ArrayAdapter<String>(owner, android.R.layout.simple_spinner_item, owner.provinceList); // 建立数据源
			
			owner.provinceSpinner.setItems(owner.provinceList);
			owner.provinceSpinner.setAdapter(owner.spinnerAdapter);
			// A new listener is attached each time the province list arrives; it holds this
			// handler to reach the owner.
			owner.provinceSpinner.setOnItemSelectedListener(new ProvinceSelectListener(this));
			break;
		case 2: // 城市列表
			owner.spinnerAdapter = new ArrayAdapter<String>(owner, android.R.layout.simple_spinner_item, owner.cityList);
			
			owner.citySpinner.setItems(owner.cityList);
			owner.citySpinner.setAdapter(owner.spinnerAdapter);
			owner.citySpinner.setOnItemSelectedListener(new CitySelectListener(this));
			break;
		case 3: // 地区列表
			owner.spinnerAdapter = new ArrayAdapter<String>(owner, android.R.layout.simple_spinner_item, owner.countyList);
			
			owner.countySpinner.setItems(owner.countyList);
			owner.countySpinner.setAdapter(owner.spinnerAdapter);
			owner.countySpinner.setOnItemSelectedListener(new CountySelectListener(this));
			break;
		}
	}
}
