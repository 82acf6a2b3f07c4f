/*
 * No-op click handler for DriverQuoteOrderAdapter dialogs; the dialog closes itself after the
 * click.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class EmptyDialogClickListener2 implements DialogInterface.OnClickListener {
	/**
	 * 点击无效果
	 */

	final DriverQuoteOrderAdapter outer;

	EmptyDialogClickListener2(DriverQuoteOrderAdapter outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		return;
	}
}
