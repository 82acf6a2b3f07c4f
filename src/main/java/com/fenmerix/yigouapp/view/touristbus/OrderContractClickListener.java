/*
 * Handles a click on an order's contract button by opening the contract screen for the order at
 * the fixed row position.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.customcontrol.TouristCarDriverUserOrderContract;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderContractClickListener implements View.OnClickListener {
    private final int position;
    final TouristCarOrderAdapter2 adapter;
    
    OrderContractClickListener(TouristCarOrderAdapter2 v, int i) {
    	adapter = v;
    	position = i;
    }
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(adapter.fragment.getActivity(), 
    			TouristCarDriverUserOrderContract.class);
		// The order's type, brand and flag are passed as the order number, driver and plate
		// extras.
		i.putExtra("OrderNum", ((UserProfile) adapter.orders.get(position)).getType());
		i.putExtra("driver", ((UserProfile) adapter.orders.get(position)).getBrand());
		i.putExtra("plateNum", ((UserProfile) adapter.orders.get(position)).getFlag());
		adapter.fragment.startActivity(i);
	}

}
