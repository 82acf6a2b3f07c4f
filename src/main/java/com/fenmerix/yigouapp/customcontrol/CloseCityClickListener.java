/*
 * Closes the city picker with finish when clicked; no result is set here.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.view.View;
import android.view.View.OnClickListener;

class CloseCityClickListener implements OnClickListener{

	final ActivitySelectCity city;
	
	CloseCityClickListener(ActivitySelectCity object){
		this.city = object;
	}
	@Override
	public void onClick(View v) {
		city.finish();
	}

}
