/*
 * Click handler for a row's order number in the receivable list: it opens
 * TouristCarDriverOrderDetails for the row at the stored position, passing that row's getStartCity
 * value as orderNum and a teamOrderCade of 1 or 2.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.model.OrderInfo;

class OrderDetailClickListener9 implements View.OnClickListener {
	private final int position;
	final ReceivableAdapter adapter;

	OrderDetailClickListener9(ReceivableAdapter paramInt, int arg) {
		this.adapter = paramInt;
		this.position = arg;
	}

	public void onClick(View paramView) {
		adapter.tallyFragment.needRefresh = false;
		Intent localIntent = new Intent(
				adapter.tallyFragment.getActivity(),
				TouristCarDriverOrderDetails.class);
		localIntent.putExtra("orderNum",
				((OrderInfo) adapter.orderList.getTags()
						.get(this.position)).getStartCity());
		// getEndPhone must be non-null here or equals throws; "1" maps to 1, and any other value,
		// including "0", maps to 2.
		if (((OrderInfo) adapter.orderList.getTags()
				.get(this.position)).getEndPhone().equals("1"))
			localIntent.putExtra("teamOrderCade", 1);
		else {
			localIntent.putExtra("teamOrderCade", 2);
		}

		adapter.tallyFragment.startActivity(localIntent);
	}
}
