/*
 * Click handler that opens the call dialog for one row, passing that order's getType() value as
 * the id; the position is fixed when the row is bound.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class PhoneClickListener implements View.OnClickListener {
	final OrderAdapter adapter;
	private final int position;
	
	PhoneClickListener(OrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.showCallDialog(((UserProfile) adapter.orders.get(position)).getType());
	}

}
