/*
 * Reacts to a city pick by storing the chosen record's code on the activity and starting the
 * region load for that code.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;
import android.widget.AdapterView;

class CitySelectedListener implements AdapterView.OnItemSelectedListener {
	final TouristCarMotorcadeRegist activity;

	CitySelectedListener(TouristCarMotorcadeRegist activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		System.out.println("城市选择了：" + activity.citySpinner.getItemIdAtPosition(position));
		// Row 0 is the hint row the handler puts first, so it is skipped and position p maps to
		// cityRecords index p-1; position 2 reads record 1.
		if (!(activity.citySpinner.getItemIdAtPosition(position) + "")
				.equals("0")) {
			System.out.println("选择前" + activity.selectedCityCode);
			activity.selectedCityCode = activity.cityRecords.get(position-1).getIdCard();
			System.out.println("选择后" + activity.selectedCityCode);
			activity.loadRegionData(activity.selectedCityCode);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
