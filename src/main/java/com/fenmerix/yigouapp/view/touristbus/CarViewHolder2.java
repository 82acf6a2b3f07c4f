package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

public class CarViewHolder2 {
	public TextView firstView;
	TextView secondView;
	TextView thirdView;
	TextView fourthView;
	TextView fifthView;
	TextView sixthView;
	TextView seventhView;
	TextView eighthView;
	TextView ninthView;
	final AirDriverListAdapter adapter;

	public CarViewHolder2(AirDriverListAdapter owner) {
		adapter = owner;
	}
}
