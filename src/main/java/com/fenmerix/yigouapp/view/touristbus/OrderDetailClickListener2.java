/*
 * Handles a click on an order row by opening the driver order-details screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;

class OrderDetailClickListener2 implements View.OnClickListener {
    private final int position;
    final TouristCarOrderAdapter2 adapter;
    
    OrderDetailClickListener2(TouristCarOrderAdapter2 v, int i) {
    	adapter = v;
    	position = i;
    }
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(adapter.fragment.getActivity(), TouristCarDriverOrderDetails.class);
		// The order's type is passed as the order number extra.
		i.putExtra("orderNum", adapter.orders.get(position).getType());
		adapter.fragment.startActivity(i);		
	}

}
