/*
 * Turns the trip type chosen in an AdapterView into a code written to the owning screen's runArea
 * field.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class TripTypeSelectedListener implements OnItemSelectedListener {
	final TouristCarDriverRegCar car;

	TripTypeSelectedListener(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The item must be non-null, since equals is called on it; labels other than these two
		// fall through to "3".
		if (parent.getItemAtPosition(position).equals("省际包车")) {
			car.runArea = "1";
		} else if (parent.getItemAtPosition(position).equals("市际包车")) {
			car.runArea = "2";
		} else {
			car.runArea = "3";
		}
	}

	/**
	 * Clearing the selection leaves runArea at its last value.
	 */
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
