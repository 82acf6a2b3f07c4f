/*
 * Shows layout1 for any first join option except "无", which hides it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;

class FirstOptionSelectedListener implements AdapterView.OnItemSelectedListener{
	final TouristCarUserNewRent activity;
	
	FirstOptionSelectedListener(TouristCarUserNewRent activity){
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("方式一选择了："
				+ TouristCarUserNewRent.aloneJoinItems.get(position));
		// position indexes the static aloneJoinItems list, so that list must be in the same order
		// as the spinner's adapter.
		if (TouristCarUserNewRent.aloneJoinItems.get(position).equals("无")) {
			activity.layout1.setVisibility(View.GONE);
		} else {
			activity.layout1.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * No selection leaves the layout as it was.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
