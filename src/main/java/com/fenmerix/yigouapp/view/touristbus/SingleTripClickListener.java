/*
 * Switches the trip type to one way: highlights oneWayView, resets goBackView, disables the
 * end-date field and sets owner.roundTripFlag to "0", which RentSubmitThread sends with the form.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.graphics.Color;
import android.view.View;

class SingleTripClickListener implements View.OnClickListener {//单程被点击事件
	final TouristCarUserNewRent owner;
	SingleTripClickListener(TouristCarUserNewRent aTouristCarUserNewRent) {
		owner=aTouristCarUserNewRent;
	}
	public void onClick(View v) {
		owner.oneWayView.setText("已选择单程");
		owner.oneWayView.setBackgroundColor(Color.BLUE);
		owner.oneWayView.setTextColor(Color.WHITE);
		owner.goBackView.setText("往返");
		owner.goBackView.setBackgroundColor(0xffffffcc);
		owner.goBackView.setTextColor(Color.BLACK);
		owner.dateEndView.setEnabled(false);
		// Clearing the text means an end date chosen while round trip was selected no longer shows
		// after switching.
		owner.dateEndView.setText("");
		owner.roundTripFlag = "0";
	}
}
