/*
 * Reacts to a province pick. It stores the province id in provinceValue and its name in
 * regionCode. It then clears the city and county lists and reruns the region loader with
 * defaultRole "2", so the loader fetches the cities of that province.
 */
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
		handler.activity.defaultRole = "2";
		handler.activity.provinceValue = (String) handler.activity.provinceIds.get(position);
		handler.activity.regionCode = (String) handler.activity.provinceNames.get(position);
		// Both lower levels are cleared because the loader only appends. Without this, cities and
		// counties from an earlier province would stay in the spinners.
		handler.activity.cityNames.clear();
		handler.activity.cityIds.clear();
		handler.activity.countyNames.clear();
		handler.activity.countyIds.clear();
		handler.activity.adapter.notifyDataSetChanged();
		handler.activity.executor.execute(handler.activity.regionRunnable);
	}
	@Override
	public void onNothingSelected(AdapterView<?> view) {
	}
}
