/*
 * Reacts to a change of the car-type spinner on the add form by clearing the brand spinner and
 * passing a type code to submitAlter. The five named labels give "0" to "4". The placeholder
 * "请选择类型" gives no call, and any other label gives "5".
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class CarTypeSelectedListener implements OnItemSelectedListener {
	final TouristCarDriverRegCar car;

	CarTypeSelectedListener(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		car.brandSpinner.setSelectedValue("");//选车辆类型之后，车辆品牌为空
		// Each branch reads getSelectedValue again, so the code follows whatever the spinner holds
		// when the callback runs; for example, "商务车" sends "2".
		if (car.carTypeSpinner.getSelectedValue().toString().equals("大巴车")) {
			car.submitAlter("0");
		} else if (car.carTypeSpinner.getSelectedValue().toString()
				.equals("中巴车")) {
			car.submitAlter("1");
		} else if (car.carTypeSpinner.getSelectedValue().toString()
				.equals("商务车")) {
			car.submitAlter("2");
		} else if (car.carTypeSpinner.getSelectedValue().toString()
				.equals("越野车")) {
			car.submitAlter("3");
		} else if (car.carTypeSpinner.getSelectedValue().toString()
				.equals("轿车")) {
			car.submitAlter("4");
		} else {
			if (car.carTypeSpinner.getSelectedValue().toString()
					.equals("请选择类型")) {
				// The brand was already cleared above, so going back to the placeholder leaves the
				// brand empty and starts no new lookup.
				return;
			}
			car.submitAlter("5");// 其它
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {

	}
}
