package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 报价对话框确定按钮：提交司机报价
 */
class QuoteConfirmListener implements DialogInterface.OnClickListener {
	final AvailableOrdersFragment fragment;
	private final EditText priceInput;
	private final String orderNo;

	QuoteConfirmListener(AvailableOrdersFragment fragment, EditText priceInput, String orderNo) {
		this.fragment = fragment;
		this.priceInput = priceInput;
		this.orderNo = orderNo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String price = priceInput.getText().toString();
		if (price.equals("")) {
			MessageUtil.showAlert(fragment.getActivity(), "请输入报价");
		} else {
			dialog.dismiss();
			fragment.loadingDialog = SpecialDialog.create(fragment.getActivity(), "提交中...");
			fragment.loadingDialog.show();
			new QuoteOfferThread(this, orderNo, price).start();
		}
	}
}
