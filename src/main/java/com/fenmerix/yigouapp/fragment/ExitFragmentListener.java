/*
 * Negative-button handler for the login prompt in OrderListFragment.checkLogin: it dismisses the
 * dialog and finishes the hosting activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class ExitFragmentListener implements DialogInterface.OnClickListener {
	final OrderListFragment fragment;

	ExitFragmentListener(OrderListFragment bm1) {
		fragment = bm1;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		fragment.getActivity().finish();
	}
}
