/*
 * Handles the action button on an order row, choosing by the order's path value. Path "6" and path
 * "5" do nothing. Path "1" collects the order number, driver, pickup location, car type, plate and
 * phone and asks the fragment to show the payment prompt. Any other path shows an alert that the
 * operation is not supported.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderActionClickListener implements View.OnClickListener {
	private final int position;
    final TouristCarOrderAdapter2 adapter;
    
    OrderActionClickListener(TouristCarOrderAdapter2 v, int i) {
    	adapter = v;
    	position = i;
    }
	
	@Override
	public void onClick(View v) {
		if (adapter.orders.get(position).getPath().equals("6")) {
			return;
		} else if (adapter.orders.get(position).getPath().equals("1")) {
			String orderNum = adapter.orders.get(position).getType();
			String driver = adapter.orders.get(position).getBrand();
			String pickupLocation = adapter.orders.get(position).getLink();
			String carType = adapter.orders.get(position).getName();
			String plate = adapter.orders.get(position).getFlag();
			String phone = adapter.orders.get(position).getDescription();
			adapter.fragment.showPayPrompt(orderNum, driver, pickupLocation, carType, plate, phone);
		} else if (adapter.orders.get(position).getPath().equals("5")) {		
		} else {
        	MessageUtil.showAlert(adapter.fragment.getActivity(), "当前订单状态不支持该操作");
        }		
	}

}
