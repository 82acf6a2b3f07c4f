/*
 * Dialog button handler that opens the TouristCarUserPay screen from the quote-order fragment,
 * sending pay_flag "4" and the fragment's current profileText content as pay_handsel.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.touristbus.TouristCarUserPay;

class BecomeMemberListener implements DialogInterface.OnClickListener {
	final TouristCarDriverQuoteOrder owner;

	BecomeMemberListener(TouristCarDriverQuoteOrder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(
				owner.getActivity(),
				TouristCarUserPay.class);
		intent.putExtra("pay_flag", "4");
		// profileText is filled by PhoneLookupThread; if it is still null here, getContent throws.
		intent.putExtra("pay_handsel", owner.profileText.getContent());
		owner.startActivity(intent);
	}

}
