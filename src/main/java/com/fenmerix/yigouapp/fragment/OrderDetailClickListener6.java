/*
 * Opens TouristCarDriverOrderDetails for one adapter row, starting it from the adapter's order
 * object.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderDetailClickListener6 implements View.OnClickListener {
	final QuoteOrderAdapter holder;

	private final int position;

	OrderDetailClickListener6(QuoteOrderAdapter holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		Intent detailIntent = new Intent(holder.order.getActivity(),
				TouristCarDriverOrderDetails.class);
		// The orderNum extra takes the row's getType() value, and the orderState extra takes its
		// getPath() value.
		detailIntent.putExtra("orderNum",
				((UserProfile) holder.items.get(position)).getType());

		detailIntent.putExtra("orderState",
				((UserProfile) holder.items.get(position)).getPath());
		holder.order.startActivity(detailIntent);

	}

}
