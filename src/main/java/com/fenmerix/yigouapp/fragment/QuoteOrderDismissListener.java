/*
 * Dialog button handler for the quote-order fragment whose onClick does nothing for any button.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class QuoteOrderDismissListener implements DialogInterface.OnClickListener {
	final TouristCarDriverQuoteOrder owner;

	QuoteOrderDismissListener(TouristCarDriverQuoteOrder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        
	}

}
