package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

/**
 * 取消选择拒绝原因，不做处理
 */
class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	final TouristCarDriverGrabOrderAdapter adapter;

	EmptyDialogClickListener(TouristCarDriverGrabOrderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
