/*
 * Returns the current located city under the lngCityName extra with result code 99, then closes
 * the picker; CityLocationListener updates currentCity.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class ConfirmCityClickListener implements OnClickListener{
	
	final ActivitySelectCity city;
	
	ConfirmCityClickListener(ActivitySelectCity object){
		this.city = object;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("lngCityName",city.currentCity);
		city.setResult(99, intent);
		city.finish();
	}

}
