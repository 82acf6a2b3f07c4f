/*
 * Click handler that passes the activity's moreButton to showMoreMenu, so the menu is shown for
 * that button whichever view was clicked.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;

class MotorcadeRefreshClickListener implements View.OnClickListener
{
	final TouristCarMotorcadeUI uiActivity;

	MotorcadeRefreshClickListener(TouristCarMotorcadeUI uiActivity)
	{
		this.uiActivity = uiActivity;
	}

	@Override
	public void onClick(View arg0)
	{
		uiActivity.showMoreMenu(uiActivity.moreButton);
	}
}
