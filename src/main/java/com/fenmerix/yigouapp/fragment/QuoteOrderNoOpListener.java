package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

/**
 * Dialog button handler for the quote-order fragment; its onClick does nothing for any button
 * pressed.
 */
class QuoteOrderNoOpListener implements DialogInterface.OnClickListener {
	final TouristCarDriverQuoteOrder owner;

	QuoteOrderNoOpListener(TouristCarDriverQuoteOrder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
