/*
 * Click handler that opens ActivitySelectCity under request code 98. SelectStartCityClickListener
 * opens the same screen with 99, so the result handler can tell the two picks apart.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenmerix.yigouapp.customcontrol.ActivitySelectCity;

class SelectCityClickListener implements OnClickListener {
	final TouristCarDriverRegCar car;

	SelectCityClickListener(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public void onClick(View v) {
		Intent intent = new Intent(car, ActivitySelectCity.class);
		car.startActivityForResult(intent, 98);
	}
}
