/*
 * Opens the quote review screen for an order, waiting for its result, unless the order has no
 * driver quote yet.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

import com.fenmerix.yigouapp.util.MessageUtil;

class OrderReviewClickListener implements View.OnClickListener {
	private final int position;
    final TouristCarOrderAdapter2 adapter;
    
    OrderReviewClickListener(TouristCarOrderAdapter2 v, int i) {
    	adapter = v;
    	position = i;
    }
	
	@Override
	public void onClick(View v) {
		// An alias of "0" means there is no quote to review, so only an alert is shown.
		if (((UserProfile) adapter.orders.get(position)).getAlias().equals("0")) {
			MessageUtil.showAlert(adapter.fragment.getActivity(), "暂无司机报价");
        } else {
        	System.out.println("订单点击：" + ((UserProfile) adapter.orders.get(position)).getPath() + "    " 
        			+ ((UserProfile) adapter.orders.get(position)).getAlias());
			Intent i = new Intent(adapter.fragment.getActivity(), TouristCarUserOrderReviewDetail.class);
			// The order's type is passed as the order number, its name as the order id, and the
			// type extra is fixed at "1".
			i.putExtra("orderNum", ((UserProfile) adapter.orders.get(position)).getType());
			i.putExtra("type", "1");
			i.putExtra("orderId", ((UserProfile) adapter.orders.get(position)).getName());
			// Request code 0 routes the returned result back to the fragment.
			adapter.fragment.startActivityForResult(i, 0);
        }
	}

}
