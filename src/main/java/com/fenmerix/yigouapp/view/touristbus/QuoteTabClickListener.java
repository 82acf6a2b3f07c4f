package com.fenmerix.yigouapp.view.touristbus;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenmerix.wischong.R;

/**
 * Tab click handler that prints a marker and swaps the tab container to the tab's fragment at
 * index 2, passing the same index along.
 */
class QuoteTabClickListener implements View.OnClickListener {
    final TouristCarUserUserOrderHisTab tab;
    
    QuoteTabClickListener(TouristCarUserUserOrderHisTab t) {
    	tab = t;
    }
	
	@Override
	public void onClick(View v) {
		System.out.println(789);
		tab.switchFragment(R.id.tourist_car_main_tab_fragment, (Fragment) tab.fragments.get(2), 2);			
	}

}
