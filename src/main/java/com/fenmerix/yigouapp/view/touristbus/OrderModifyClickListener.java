/*
 * Opens the fragment's route-or-quote edit dialog in mode 1 when the order can still be changed.
 * Otherwise it shows an alert.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderModifyClickListener implements View.OnClickListener {
	private final int position;
	private final String modifyType;
    final TouristCarOrderAdapter2 adapter;
    
    OrderModifyClickListener(TouristCarOrderAdapter2 v, int i, String s) {
    	adapter = v;
    	position = i;
    	modifyType = s;
    }
	
	@Override
	public void onClick(View v) {
		// Allowed for path "0", or for path "1" while the description is empty. For example, path
		// "1" with a phone number filled in is rejected.
		if (adapter.orders.get(position).getPath().equals("0") || (adapter.orders.get(position).getPath().equals("1") && adapter.orders.get(position).getDescription().equals(""))) {
			adapter.fragment.showEditRouteOrQuoteDialog(modifyType, 
					adapter.orders.get(position).getType(), 1);
        } else {
        	MessageUtil.showAlert(adapter.fragment.getActivity(), "当前订单状态不可修改");
        }		
	}

}
