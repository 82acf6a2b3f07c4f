/*
 * Handles a click on a list row by asking the adapter's fragment to show a call dialog, using the
 * description of the order at the row position fixed at construction.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class CallPhoneClickListener2 implements View.OnClickListener {
    private final int position;
    final TouristCarOrderAdapter2 adapter;
    
    CallPhoneClickListener2(TouristCarOrderAdapter2 v, int i) {
    	adapter = v;
    	position = i;
    }
	
	@Override
	public void onClick(View v) {
		adapter.fragment.showCallDialog(adapter.orders.get(position).getDescription());	
	}

}
