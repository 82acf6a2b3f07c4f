/*
 * Click handler that finishes the TouristCarDriverTeamCar activity it was built with, closing that
 * screen.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
	final TouristCarDriverTeamCar activity;

	CloseClickListener(TouristCarDriverTeamCar activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
