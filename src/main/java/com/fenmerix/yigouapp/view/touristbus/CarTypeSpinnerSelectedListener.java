/*
 * Handles the alter form's type spinner. It maps the selected label to a code from "0" to "5" and
 * hands it to submitAdd. The brand is kept on the first callback and cleared on every later one.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class CarTypeSpinnerSelectedListener implements OnItemSelectedListener {
	final TouristCarDriverRegCar car;
	private boolean carTypeLoaded = false;// 第一次选中的是载入车辆自己的类型，品牌保留

	CarTypeSpinnerSelectedListener(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Only calls after the first clear alterBrandSpinner. For example, a first call with "轿车"
		// keeps the brand and sends "4", then a later pick of "大巴车" clears it and sends "0".
		if (carTypeLoaded) {
			car.alterBrandSpinner.setSelectedValue("");//选中车辆类型之后的品牌为空
		}
		carTypeLoaded = true;
		if (car.alterCarTypeSpinner.getSelectedValue().toString().equals("大巴车")) {
			car.submitAdd("0");
		} else if (car.alterCarTypeSpinner.getSelectedValue().toString()
				.equals("中巴车")) {
			car.submitAdd("1");
		} else if (car.alterCarTypeSpinner.getSelectedValue().toString()
				.equals("商务车")) {
			car.submitAdd("2");
		} else if (car.alterCarTypeSpinner.getSelectedValue().toString()
				.equals("越野车")) {
			car.submitAdd("3");
		} else if (car.alterCarTypeSpinner.getSelectedValue().toString()
				.equals("轿车")) {
			car.submitAdd("4");
		} else {
			// Any unmatched label, including the placeholder, sends "5"; there is no early return
			// here as there is in CarTypeSelectedListener.
			car.submitAdd("5");
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {

	}
}
