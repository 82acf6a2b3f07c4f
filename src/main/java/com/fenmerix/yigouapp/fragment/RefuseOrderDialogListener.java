package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

/**
 * 选中拒绝原因后提交
 */
class RefuseOrderDialogListener implements DialogInterface.OnClickListener {
	final TouristCarDriverGrabOrderAdapter adapter;
	private final int orderState;
	private final String orderNum;
	private final String[] reasons;
	private final String type;

	RefuseOrderDialogListener(TouristCarDriverGrabOrderAdapter adapter, int orderState, String orderNum,
			String[] reasons, String type) {
		this.adapter = adapter;
		this.orderState = orderState;
		this.orderNum = orderNum;
		this.reasons = reasons;
		this.type = type;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		adapter.order.loadingDialog = SpecialDialog.create(adapter.order.getActivity(), "提交中...");
		adapter.order.loadingDialog.show();
		new RefuseOrderThread(this, orderState, orderNum, reasons[which], type).start();
	}
}
