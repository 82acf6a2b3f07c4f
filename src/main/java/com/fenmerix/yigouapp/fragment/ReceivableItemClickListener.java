/*
 * Shows the fragment's call dialog for the getCode() value of the adapter item at the captured
 * position.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class ReceivableItemClickListener implements View.OnClickListener {

	private final int position;
	final DriverQuoteOrderAdapter outer;

	ReceivableItemClickListener(DriverQuoteOrderAdapter outer, int position) {
		super();
		this.outer = outer;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		outer.fragment.showCallDialog(((UserProfile) outer.items.get(position)).getCode());
	}
}
