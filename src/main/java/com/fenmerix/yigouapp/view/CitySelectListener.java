package com.fenmerix.yigouapp.view;

import android.view.View;
import android.widget.AdapterView;

class CitySelectListener implements AdapterView.OnItemSelectedListener {
	final RolePageHandler handler;
	CitySelectListener(final RolePageHandler handler) {
		this.handler = handler;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		handler.activity.regionLevel = "3";
		handler.activity.selectedCityCode = handler.activity.cityCodes.get(position);
		handler.activity.selectedCityName = handler.activity.cityNames.get(position);
		handler.activity.districtNames.clear();
		handler.activity.districtCodes.clear();
		handler.activity.executor.execute(handler.activity.loadRegionRunnable);
	}
	@Override
	public void onNothingSelected(AdapterView<?> view) {
	}
}
