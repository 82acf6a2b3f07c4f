/*
 * Positive-button handler for OrderListFragment's login prompt: it dismisses the dialog, opens
 * LoginActivity with login_flag set to "1", and finishes the current activity so it is removed
 * from the back stack.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener2 implements DialogInterface.OnClickListener {
	final OrderListFragment fragment;

	LoginRedirectListener2(OrderListFragment bm1) {
		fragment = bm1;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		Intent intent = new Intent(fragment.getActivity(),
				LoginActivity.class);
		intent.putExtra("login_flag", "1");
		fragment.startActivity(intent);
		fragment.getActivity().finish();
	}
}
