/*
 * Opens TouristCarDriverOrderDetails for the adapter item at the captured position. It passes that
 * item's getType() as orderNum, getPath() as orderState and a fixed teamOrderCade of 1.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderDetailsClickListener implements View.OnClickListener {
	/**
	 * 打开订单详情
	 */

	private final int position;
	final DriverQuoteOrderAdapter outer;

	OrderDetailsClickListener(DriverQuoteOrderAdapter outer, int position) {
		super();
		this.outer = outer;
		// The position is fixed when the listener is built, but the item is read at click time and
		// must be a UserProfile.
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(outer.fragment.getActivity(), TouristCarDriverOrderDetails.class);
		intent.putExtra("orderNum", ((UserProfile) outer.items.get(position)).getType());// 订单编号
		intent.putExtra("orderState", ((UserProfile) outer.items.get(position)).getPath());// 订单状态
		intent.putExtra("teamOrderCade", 1);
		outer.fragment.startActivity(intent);
	}
}
