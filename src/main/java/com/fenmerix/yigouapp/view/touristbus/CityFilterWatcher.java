/*
 * Once the watched text holds two or more characters, rebuilds the city spinner's adapter from
 * car.cityNames. cityNames is replaced by pairWithFirstChar of each cityInfoList entry whose
 * region contains carNumView's text, so the last matching entry decides the list.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import com.fenmerix.yigouapp.model.AppConfig;

class CityFilterWatcher implements TextWatcher {
	final TouristCarDriverRegCar car;

	CityFilterWatcher(TouristCarDriverRegCar acty) {
		car = acty;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		System.out.println("the one before true");

		// 输入不少于2个字符时，根据过滤结果生成新的下拉数组
		if (s.length() >= 2) {
			System.out.println("the one after true");
			// Matching uses carNumView's current text, not the Editable s passed in.
			for (int i = 0; i < car.cityInfoList.size(); i++) {
				if (((AppConfig) car.cityInfoList.get(i)).getRegion()
						.contains(car.carNumView.getText())) {
					car.cityNames = car.pairWithFirstChar(((AppConfig) car.cityInfoList
							.get(i)).getUserName());
				}
			}
			// If cityNames is empty the adapter is left unchanged; when no entry matches,
			// cityNames keeps its earlier contents.
			if (car.cityNames.size() != 0) {
				ArrayAdapter<String> cityNameAdapter = new ArrayAdapter<String>(
						car, android.R.layout.simple_spinner_item,
						car.cityNames);
				cityNameAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				car.citySpinner.setAdapter(cityNameAdapter);
			}
		}
	}
}
