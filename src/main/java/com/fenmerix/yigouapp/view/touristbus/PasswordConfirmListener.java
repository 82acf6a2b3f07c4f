package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.MessageUtil;

class PasswordConfirmListener implements DialogInterface.OnClickListener {
	final TouristCarUserPay activity;
	private final View dialogView;
	private final String orderNo;
	PasswordConfirmListener(TouristCarUserPay activity, View dialogView, String orderNo) {
		this.activity = activity;
		this.dialogView = dialogView;
		this.orderNo = orderNo;
	}
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		String pass1 = ((EditText) dialogView.findViewById(R.id.two_code_bar_consume_item_psw)).getText().toString();
		if (pass1.equals("")) {
			MessageUtil.showAlert(activity, "请输入支付密码");
		} else {
			activity.payValue = pass1;
			activity.commitPay(orderNo);
		}
	}
}
