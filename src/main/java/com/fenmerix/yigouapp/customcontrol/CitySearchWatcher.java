/*
 * Filters the city list as the search box changes. Non-empty text keeps each source city whose
 * name contains that text anywhere; empty text restores the default list. The adapter is refreshed
 * in both cases.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

class CitySearchWatcher implements TextWatcher{

	final CityHandler handler;
	
	CitySearchWatcher(CityHandler object){
		this.handler = object;
	}
	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			List<CityItem> fitterCityItem = new ArrayList<CityItem>();
			for (int i = 0; i < handler.city.sourceCities.size(); i++) {
				// indexOf is a case-sensitive substring test, so "ing" keeps Beijing and Nanjing
				// but not Jinan.
				int contain = handler.city.sourceCities.get(i).name.indexOf(handler.city.searchInput.getText().toString());
				if (contain != -1) {
					fitterCityItem.add(handler.city.sourceCities.get(i));
				}
			}
			handler.city.displayedCities = fitterCityItem;
		} else {
			handler.city.displayedCities = handler.city.defaultCities;
		}
		handler.city.cityAdapter.notifyDataSetChanged();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
