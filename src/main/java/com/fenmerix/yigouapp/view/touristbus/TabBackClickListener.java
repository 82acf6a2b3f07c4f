/*
 * Back button handler that closes the order-history tab screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class TabBackClickListener implements View.OnClickListener {
    final TouristCarUserUserOrderHisTab tab;
    
    TabBackClickListener(TouristCarUserUserOrderHisTab t) {
    	tab = t;
    }
	
	@Override
	public void onClick(View v) {
		tab.finish();		
	}

}
