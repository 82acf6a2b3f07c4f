package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.customcontrol.TouristCarDriverUserOrderContract;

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
		i.putExtra("OrderNum", adapter.orders.get(position).getType());
		i.putExtra("driver", adapter.orders.get(position).getBrand());
		i.putExtra("plateNum", adapter.orders.get(position).getFlag());
		adapter.fragment.startActivity(i);
	}

}
