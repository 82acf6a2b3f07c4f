/*
 * Click handler for a row's detail button that opens TouristCarDriverOrderDetails for the order at
 * the stored position.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

	/**
	 * 看客已成功预订单，查看详细行程的监听
	 */
	class OnDetailClickListener implements View.OnClickListener {

		final OrderListAdapter4 adapter;
		private final int position;

		OnDetailClickListener(OrderListAdapter4 adapter, int position) {
			this.adapter = adapter;
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			Intent intent = new Intent(adapter.owner.getActivity(),
					TouristCarDriverOrderDetails.class);
			// Only the getType value is sent, under the lower-case key "orderNum", so any other
			// data the detail screen shows cannot come from this intent.
			intent.putExtra("orderNum", ((UserProfile) adapter.orders.get(position)).getType());
			adapter.owner.startActivity(intent);
		}
	}
