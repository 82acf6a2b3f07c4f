/*
 * Caches the TextViews of one inflated list row so TeamCarListAdapter.getView can refill a
 * recycled row without repeating the findViewById lookups.
 */
package com.fenmerix.yigouapp.motorcade;

import android.widget.TextView;

public class ListViewHolder
{
	final TeamCarListAdapter adapter;
	TextView plateNum, brand, nature, carType, seats, detail, task;

	public ListViewHolder(TeamCarListAdapter adapter)
	{
		this.adapter = adapter;
	}
}
