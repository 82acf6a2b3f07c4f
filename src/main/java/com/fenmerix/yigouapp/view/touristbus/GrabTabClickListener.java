/*
 * Tab click handler that prints a marker and swaps the tab container to the tab's fragment at
 * index 1, passing the same index along.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenmerix.wischong.R;

class GrabTabClickListener implements View.OnClickListener {
    final TouristCarUserUserOrderHisTab tab;
    
    GrabTabClickListener(TouristCarUserUserOrderHisTab t) {
    	tab = t;
    }
	
	@Override
	public void onClick(View v) {
		System.out.println(456);
		tab.switchFragment(R.id.tourist_car_main_tab_fragment, (Fragment) tab.fragments.get(1), 1);			
	}

}
