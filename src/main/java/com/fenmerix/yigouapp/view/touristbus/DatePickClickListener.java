/*
 * Click handler that opens DatePickerPop under request code 4; the chosen date comes back through
 * the activity's onActivityResult.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class DatePickClickListener implements OnClickListener {
	final TouristCarDriverRegCar car;

	DatePickClickListener(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public void onClick(View v) {
		// 点击了时间控件，开启日期选择窗口
		Intent popDate = new Intent(car, DatePickerPop.class);
		car.startActivityForResult(popDate,4);
	}
}
