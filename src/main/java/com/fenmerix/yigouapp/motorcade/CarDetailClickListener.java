/*
 * Opens TouristCarDetail for one adapter row, sending the row's getIpAddress value under the
 * "plateNum" extra, a different key from the calendar listener's "plate_num"; getView binds one to
 * each row's detail view.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDetail;

class CarDetailClickListener implements View.OnClickListener
{
	final TeamCarListAdapter adapter;
	private final int position;

	CarDetailClickListener(TeamCarListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(adapter.carActivity, TouristCarDetail.class);
		intent.putExtra("plateNum", ((UserSession) adapter.items.get(position)).getIpAddress());
		adapter.carActivity.startActivity(intent);
	}
}
