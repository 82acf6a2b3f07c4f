/*
 * Clears the shared address history, then opens the district-or-place picker for a result.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.SelectDistrictOrPlaceActivity;

class SelectDistrictClickListener implements View.OnClickListener{
	final TouristCarUserNewRent activity;
	
	SelectDistrictClickListener(TouristCarUserNewRent activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 清除原地址历史记录
		UserProfile.history.clear();
		// Request code 100 lets the returning result be told apart from the 101 used by
		// SelectPlaceClickListener.
		activity.startActivityForResult(new Intent(activity, SelectDistrictOrPlaceActivity.class), 100);
	}

}
