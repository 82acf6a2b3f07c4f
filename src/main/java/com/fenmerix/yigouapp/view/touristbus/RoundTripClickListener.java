/*
 * Switches the trip type to round trip: highlights goBackView, resets oneWayView to its unselected
 * look, enables the end-date field and sets owner.roundTripFlag to "1", which RentSubmitThread
 * sends with the form.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.graphics.Color;
import android.view.View;

class RoundTripClickListener implements View.OnClickListener {//往返被点击事件
	final TouristCarUserNewRent owner;
	RoundTripClickListener(TouristCarUserNewRent aTouristCarUserNewRent) {
		owner=aTouristCarUserNewRent;
	}
	public void onClick(View v) {
		owner.oneWayView.setText("单程");
		owner.oneWayView.setBackgroundColor(0xffffffcc);
		owner.oneWayView.setTextColor(Color.BLACK);
		owner.goBackView.setText("已选择往返");
		owner.goBackView.setBackgroundColor(Color.BLUE);
		owner.goBackView.setTextColor(Color.WHITE);
		owner.dateEndView.setEnabled(true);
		owner.roundTripFlag = "1";
	}
}
