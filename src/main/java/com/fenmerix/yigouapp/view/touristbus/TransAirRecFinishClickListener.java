/*
 * Click handler that closes the TouristCarDriverTransAirRec screen by calling finish; the clicked
 * view is not used.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class TransAirRecFinishClickListener implements View.OnClickListener {
	
	final TouristCarDriverTransAirRec transAirRecActivity;
	TransAirRecFinishClickListener(TouristCarDriverTransAirRec transAirRecActivity){
		this.transAirRecActivity = transAirRecActivity;
	}

	@Override
	public void onClick(View arg0) {
		transAirRecActivity.finish();
	}

}
