/*
 * Checks that the destination text splits on "-" into exactly three parts before it starts a
 * background route lookup. For example, "A-B-C" starts AddressSearchTask, while "A-B" only shows
 * an alert asking for a detailed place.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class AddressSearchClickListener implements View.OnClickListener{
	final TouristCarUserNewRent activity;
	
	AddressSearchClickListener(TouristCarUserNewRent activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String[] places = activity.endPlaceView.getText().toString().split("-");
		if(places.length != 3){
			MessageUtil.showAlert(activity, "请填写详细地点");
			return ;
		}
		new Thread(new AddressSearchTask(this)).start();
	}

}
