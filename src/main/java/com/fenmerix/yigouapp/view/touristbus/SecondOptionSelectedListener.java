/*
 * Shows layout2 for any second join option except "无", which hides it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;

class SecondOptionSelectedListener implements AdapterView.OnItemSelectedListener{
	final TouristCarUserNewRent activity;
	
	SecondOptionSelectedListener(TouristCarUserNewRent activity){
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the static groupJoinItems list, so its order must match the spinner's
		// adapter; onNothingSelected changes nothing.
		if (TouristCarUserNewRent.groupJoinItems.get(position).equals("无")) {
			activity.layout2.setVisibility(View.GONE);
		} else {
			activity.layout2.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
