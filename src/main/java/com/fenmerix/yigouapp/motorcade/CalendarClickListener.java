/*
 * Opens CalendarActivity for one row of TeamCarListAdapter, passing that row's getIpAddress value
 * under the "plate_num" extra; TeamCarListAdapter.getView attaches a fresh one to each row's task
 * view.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.calendar.CalendarActivity;
import com.fenmerix.yigouapp.model.UserSession;

class CalendarClickListener implements View.OnClickListener
{

	final TeamCarListAdapter adapter;
	private final int position;

	CalendarClickListener(TeamCarListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(adapter.carActivity, CalendarActivity.class);
		intent.putExtra("plate_num", ((UserSession) adapter.items.get(position)).getIpAddress());
		adapter.carActivity.startActivity(intent);
	}
}
