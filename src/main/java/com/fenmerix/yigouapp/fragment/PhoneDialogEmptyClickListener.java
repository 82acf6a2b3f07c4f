/*
 * When clicked, fetches the record at the stored position from the adapter's list and hands its
 * type string to showPriceDialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class PhoneDialogEmptyClickListener implements View.OnClickListener {
	final DriverQuoteOrderAdapter adapter;
	private final int position;

	PhoneDialogEmptyClickListener(DriverQuoteOrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.showPriceDialog(((UserProfile) adapter.items.get(position)).getType());
	}
}
