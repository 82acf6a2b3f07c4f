/*
 * Handles the cancel button of an order row, choosing by the state captured when the listener was
 * built rather than the order's current state.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderStateClickListener implements View.OnClickListener {
	private final String state;
    private final int position;
    final TouristCarOrderAdapter2 adapter;
    
    OrderStateClickListener(TouristCarOrderAdapter2 v, String s, int i) {
    	adapter = v;
    	state = s;
    	position = i;
    }
	
	@Override
	public void onClick(View v) {
		// States "0" and "1" cancel by the order's name. State "5" cancels using the order's type
		// and brand. Any other state shows an alert.
		if (state.equals("0") || state.equals("1")) {
        	System.out.println("state---"+state);
        	System.out.println("position---下标------"+position);
        	System.out.println(adapter.orders.get(position).getName());      	
        	adapter.fragment.showCancelDialog(adapter.fragment.getActivity(), adapter.orders.get(position).getName());
        } else if (state.equals("5")) {
        	adapter.fragment.showCancelDialogWithId(adapter.fragment.getActivity(), adapter.orders.get(position).getType(), 
        			adapter.orders.get(position).getBrand());
        } else {
        	MessageUtil.showAlert(adapter.fragment.getActivity(), "当前状态不支持该操作");
        }		
	}

}
