/*
 * Dialog button handler that starts a phone call from the quote-order fragment to the number it
 * was given when built.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneListener implements DialogInterface.OnClickListener {
	final TouristCarDriverQuoteOrder owner;
	private final String phone;


	CallPhoneListener(TouristCarDriverQuoteOrder owner,
			String phone) {
		this.owner = owner;
		this.phone = phone;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL dials at once instead of opening the dialer, so the app needs the CALL_PHONE
		// permission at run time.
		Intent phoneIntent = new Intent("android.intent.action.CALL",
				Uri.parse("tel:" + phone));
		owner.startActivity(phoneIntent);
	}

}
