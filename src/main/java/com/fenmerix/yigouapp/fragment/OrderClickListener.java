/*
 * Click handler for one order row: it opens the driver order details screen and passes the row's
 * order number, read with getType() from the adapter's item list, as the "orderNum" extra.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderClickListener implements View.OnClickListener {

	OrderClickListener(OrderListAdapter adapter, int position) {
		this.position = position;
		this.adapter = adapter;
	}

	public void onClick(View v) {
		Intent intent = new Intent(
				this.adapter.ownerFragment.getActivity(),
				TouristCarDriverOrderDetails.class);

		// The position is fixed when the row is bound, so the item is looked up in the adapter's
		// list at click time, not copied.
		intent.putExtra(
				"orderNum",
				((UserProfile) this.adapter.items.get(this.position))
						.getType());

		this.adapter.ownerFragment.startActivity(intent);
	}

	final OrderListAdapter adapter;
	private final int position;
}
