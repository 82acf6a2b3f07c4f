/*
 * Opens TouristCarDriverOrderDetails for the clicked row, passing the row's type as orderNum. It
 * first sets the fragment's orderType from the row's note (null gives "4", "1" gives "2", else
 * "1") and adds teamOrderCade = 1 only when that type is "2".
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.UserProfile;

class OrderDetailClickListener implements View.OnClickListener {
	final OrderListAdapter3 adapter;

	private final int position;

	OrderDetailClickListener(OrderListAdapter3 bc1, int i) {
		adapter = bc1;
		position = i;
	}

	@Override
	public void onClick(View view) {
		if (((UserProfile) adapter.items.get(position)).getNote() == null)
			adapter.fragment.orderType = "4";
		else if (((UserProfile) adapter.items.get(position)).getNote().equals(
				"1"))
			adapter.fragment.orderType = "2";
		else
			adapter.fragment.orderType = "1";
		Intent intent = new Intent(adapter.fragment.getActivity(),
				TouristCarDriverOrderDetails.class);
		intent.putExtra("orderNum", ((UserProfile) adapter.items.get(position))
				.getType());
		if (adapter.fragment.orderType.equals("2"))
			intent.putExtra("teamOrderCade", 1);
		adapter.fragment.startActivity(intent);
	}
}
