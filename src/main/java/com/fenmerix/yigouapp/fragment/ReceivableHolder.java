package com.fenmerix.yigouapp.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

class ReceivableHolder {
	TextView orderNumText;
	TextView useNameText;
	TextView userPhoneText;
	TextView orderStTimeText;
	TextView orderEdTimeText;
	TextView driverPhoneText;
	TextView allPriceText;
	TextView moneyReceiptText;
	TextView askTimeText;
	TextView ownerText;
	TextView getOrderPriceText;
	LinearLayout moneyReceiptLayout;
	TextView orderSourceText;

	final ReceivableAdapter adapter;

	ReceivableHolder(ReceivableAdapter adapter) {
		this.adapter = adapter;
	}
}
