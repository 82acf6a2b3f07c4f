/*
 * Caches the four text views of one message row so LeaveWordsAdapter can rebind recycled rows
 * without new lookups.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

public class LeaveWordsViewHolder {
	TextView timeView;
	TextView titleView;
	TextView statusView;
	TextView replyView;
	final LeaveWordsAdapter adapter;

	public LeaveWordsViewHolder(LeaveWordsAdapter adapter) {
		this.adapter = adapter;
	}
}
