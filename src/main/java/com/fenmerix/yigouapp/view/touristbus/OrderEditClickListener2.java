/*
 * Lets the user edit an order only while its path is "0", by opening the fragment's route-or-quote
 * dialog. Any other path shows an alert.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderEditClickListener2 implements View.OnClickListener {
	private final int position;
	private final String modifyType;
    final TouristCarOrderAdapter2 adapter;
    
    OrderEditClickListener2(TouristCarOrderAdapter2 v, int i, String s) {
    	adapter = v;
    	position = i;
    	modifyType = s;
    }
	
	@Override
	public void onClick(View v) {
		if (adapter.orders.get(position).getPath().equals("0")) {
			// Passes mode 2 where the modify handler passes 1, so the dialog can tell the two
			// callers apart.
			adapter.fragment.showEditRouteOrQuoteDialog(modifyType, 
					adapter.orders.get(position).getType(), 2);
        } else {
        	MessageUtil.showAlert(adapter.fragment.getActivity(), "当前订单状态为不可修改");
        }		
	}

}
