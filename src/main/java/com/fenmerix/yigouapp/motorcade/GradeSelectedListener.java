/*
 * Stores the chosen fleet grade's id and cash deposit on the activity whenever the grade spinner
 * changes.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;
import android.widget.AdapterView;

class GradeSelectedListener implements AdapterView.OnItemSelectedListener {
	final TouristCarMotorcadeRegist activity;

	GradeSelectedListener(TouristCarMotorcadeRegist activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		String item = activity.carTypeSpinner.getItemIdAtPosition(position) + "";
		System.out.println("等级选择了：" + item);
		// 第0项是提示文字，不对应等级
		if (!item.equals("0")) {
			System.out.println("选择前" + activity.selectedGradeId);
			// Position p maps to levelList index p-1 because RegistDataHandler case 6 builds the
			// grade rows from levelList with one hint row in front.
			activity.selectedGradeId = TouristCarMotorcadeRegist.levelList.get(position-1).getId();
			System.out.println("选择后" + activity.selectedGradeId);
			activity.gradeDeposit = TouristCarMotorcadeRegist.levelList.get(position-1).getCashDeposit();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

}
