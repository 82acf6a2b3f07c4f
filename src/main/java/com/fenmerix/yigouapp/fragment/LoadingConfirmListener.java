/*
 * On confirm, shows a new "加载中..." dialog on the adapter's fragment and starts a RequestThread
 * that looks up the given phone off the main thread.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class LoadingConfirmListener implements DialogInterface.OnClickListener {

	private final String phone;
	final DriverQuoteOrderAdapter outer;

	LoadingConfirmListener(DriverQuoteOrderAdapter outer, String phone) {
		super();
		this.outer = outer;
		this.phone = phone;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 弹出正在加载对话框
		outer.fragment.loadingDialog = SpecialDialog.create(outer.fragment.getActivity(), "加载中...");
		outer.fragment.loadingDialog.show();
		Thread thread = new RequestThread(this, phone);
		thread.start();
	}
}
