/*
 * Launches DatePickerActivity for the end date with "adtime_set" set to "2" and request code 1,
 * where StartDatePickListener uses "1" and 0, so the two results can be told apart by request
 * code.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

class EndDatePickListener implements View.OnClickListener
{
	final TouristCarDriverTeamCar activity;

	EndDatePickListener(TouristCarDriverTeamCar activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, DatePickerActivity.class);
		intent.putExtra("adtime_set", "2");
		activity.startActivityForResult(intent, 1);
	}
}
