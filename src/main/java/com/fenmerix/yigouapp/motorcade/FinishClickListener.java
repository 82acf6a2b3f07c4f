/*
 * Click listener that closes the given activity with finish().
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final TouristCarMotorcadeRegist activity;
	
	FinishClickListener(TouristCarMotorcadeRegist activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
