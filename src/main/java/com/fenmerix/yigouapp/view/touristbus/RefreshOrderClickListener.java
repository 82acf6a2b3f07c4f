/*
 * Handles a row click by starting a background refresh thread for the row position captured at
 * construction.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class RefreshOrderClickListener implements View.OnClickListener {
    private final int position;
    final TouristCarOrderAdapter2 adapter;
	
    RefreshOrderClickListener(TouristCarOrderAdapter2 v, int i) {
    	adapter = v;
    	position = i;
    }
    
	@Override
	public void onClick(View v) {
		(new RefreshOrderThread(this, position)).start();		
	}

}
