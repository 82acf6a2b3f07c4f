/*
 * Posts code 4 or 5 to the activity handler so the seats field hint follows the seat-type spinner.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;

class SeatTypeSelectedListener implements AdapterView.OnItemSelectedListener{
	final TouristCarUserNewRent activity;
	
	SeatTypeSelectedListener(TouristCarUserNewRent activity){
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The selected item's text is compared, not the position. Any value other than "人数" or
		// "座位数" posts nothing.
		String str = (String) activity.numPeopleSpinner.getSelectedItem();
		if (str.equals("人数")) {
			activity.handler.sendEmptyMessage(4);
		}else if (str.equals("座位数")) {
			activity.handler.sendEmptyMessage(5);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
