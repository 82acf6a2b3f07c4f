package com.fenmerix.yigouapp.view;

import android.view.View;
import android.widget.AdapterView;

class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {
	final RolePageHandler handler;
	ProvinceSelectListener(final RolePageHandler handler) {
		this.handler = handler;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		handler.activity.regionLevel = "2";
		handler.activity.selectedProvinceCode = handler.activity.provinceCodes.get(position);
		handler.activity.selectedProvinceName = handler.activity.provinceNames.get(position);
		handler.activity.cityNames.clear();
		handler.activity.cityCodes.clear();
		handler.activity.districtNames.clear();
		handler.activity.districtCodes.clear();
		handler.activity.executor.execute(handler.activity.loadRegionRunnable);
	}
	@Override
	public void onNothingSelected(AdapterView<?> view) {
	}
}
