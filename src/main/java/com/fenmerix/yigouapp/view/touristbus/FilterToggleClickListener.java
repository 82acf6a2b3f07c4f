/*
 * Toggles the optional rent-filter panel, where hideFlag true means the panel is hidden. Each time
 * the panel opens, the option lists are fetched again.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class FilterToggleClickListener implements View.OnClickListener{
	final TouristCarUserNewRent activity;
	
	FilterToggleClickListener(TouristCarUserNewRent activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		System.out.println("点击了");
		if (activity.hideFlag) {
			activity.optionalLayout.setVisibility(View.VISIBLE);
			activity.hideFlag = false;
			activity.loadingDialog = SpecialDialog.create(activity,"数据较多，请稍等...");
			activity.loadingDialog.show();
			// The loading dialog shown above stays up until LoadRentOptionsThread posts code 6 or
			// 7 and NewRentHandler dismisses it.
			new LoadRentOptionsThread(this).start();
		} else {
			activity.optionalLayout.setVisibility(View.GONE);
			activity.hideFlag = true;
		}
	}

}
