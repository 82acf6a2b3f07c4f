/*
 * Launches DatePickerActivity for the start date with "adtime_set" set to "1" and request code 0,
 * distinct from the end-date pick's "2" and 1, so the two results can be told apart by request
 * code.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

class StartDatePickListener implements View.OnClickListener
{
	final TouristCarDriverTeamCar activity;

	StartDatePickListener(TouristCarDriverTeamCar activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, DatePickerActivity.class);
		intent.putExtra("adtime_set", "1");
		activity.startActivityForResult(intent, 0);
	}
}
