/*
 * On a province pick, stores the chosen record's province code and calls loadMotorcadeInfo with
 * it.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;
import android.widget.AdapterView;

class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
	final TouristCarMotorcadeRegist activity;

	ProvinceSelectedListener(TouristCarMotorcadeRegist activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		String num = activity.provinceSpinner.getItemIdAtPosition(position) + "";
		System.out.println("省份选择了：" + num);
		if (!num.equals("0")) {
			System.out.println("选择前" + activity.selectedProvinceCode);
			// Row 0 is the hint row, so position p reads provinceRecords p-1; the code comes from
			// getProvince, while the label shown came from getCity.
			activity.selectedProvinceCode = activity.provinceRecords.get(position-1).getProvince();
			System.out.println("选择后" + activity.selectedProvinceCode);
			activity.loadMotorcadeInfo(activity.selectedProvinceCode);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
