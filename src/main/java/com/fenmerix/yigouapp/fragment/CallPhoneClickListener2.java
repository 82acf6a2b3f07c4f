/*
 * On click, looks up the item at the stored row position in the adapter's list when clicked and
 * passes its code to the fragment's showCallDialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class CallPhoneClickListener2 implements View.OnClickListener {
	final DriverQuoteOrderAdapter adapter;

	private final int position;

	CallPhoneClickListener2(DriverQuoteOrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.showCallDialog(((UserProfile) adapter.items.get(position)).getCode());
	}
}
