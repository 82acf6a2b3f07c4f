package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

public final class TicketViewHolder {
	public TextView firstView;
	public TextView secondView;
	public TextView thirdView;
	public TextView fourthView;
	public TextView fifthView;
	public TextView sixthView;
	TextView seventhView;
	final QuoteListAdapter adapter;

	public TicketViewHolder(QuoteListAdapter owner) {
		adapter = owner;
	}
}
