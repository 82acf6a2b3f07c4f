/*
 * Dials the phone number given at construction when its dialog button is pressed, by starting an
 * ACTION_CALL intent from the fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneClickListener3 implements DialogInterface.OnClickListener {

	final TouristCarHistoryFragment2 fragment;
	private final String phone;

	CallPhoneClickListener3(TouristCarHistoryFragment2 fragment , String phone) {
		this.fragment = fragment;
		this.phone = phone;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL places the call with no confirm screen and needs the CALL_PHONE permission.
		Intent intent = new Intent("android.intent.action.CALL",
				Uri.parse("tel:" + this.phone));
		fragment.startActivity(intent);
	}
}
