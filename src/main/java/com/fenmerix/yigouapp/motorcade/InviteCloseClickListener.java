/*
 * Click handler that finishes the TouristCarMotorcadeInvite activity it holds, closing the invite
 * screen.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;

class InviteCloseClickListener implements View.OnClickListener
{
	final TouristCarMotorcadeInvite uiActivity;

	InviteCloseClickListener(TouristCarMotorcadeInvite uiActivity)
	{
		this.uiActivity = uiActivity;
	}

	@Override
	public void onClick(View v)
	{
		uiActivity.finish();
	}
}
