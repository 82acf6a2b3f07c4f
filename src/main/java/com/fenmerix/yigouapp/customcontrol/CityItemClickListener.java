/*
 * Returns the tapped city's name to the caller under the lngCityName extra with the activity's
 * resultCode, then closes the picker.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class CityItemClickListener implements OnItemClickListener{
	
	final ActivitySelectCity city;
	
	CityItemClickListener(ActivitySelectCity object){
		this.city = object;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		Intent intent = new Intent();
		// position indexes displayedCities, the adapter's backing list, so it still matches while
		// a search filter is active.
		intent.putExtra("lngCityName", city.displayedCities.get(position).name);
		System.out.println("result-->"+city.resultCode);
		city.setResult(city.resultCode, intent);
		city.finish();
	}

}
