/*
 * Reacts to a city picked in the city spinner. It records that city's id and name, clears the
 * county lists, and reruns the region loader so that it fetches the counties of that city.
 */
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
		// Setting "3" sends LoadRegionDataRunnable into its last branch, which loads counties for
		// cityValue.
		handler.activity.defaultRole = "3";
		handler.activity.cityValue = (String) handler.activity.cityIds.get(position);
		handler.activity.regionName = (String) handler.activity.cityNames.get(position);
		handler.activity.countyNames.clear();
		handler.activity.countyIds.clear();
		handler.activity.adapter.notifyDataSetChanged();
		handler.activity.executor.execute(handler.activity.regionRunnable);
	}
	@Override
	public void onNothingSelected(AdapterView<?> view) {
	}
}
