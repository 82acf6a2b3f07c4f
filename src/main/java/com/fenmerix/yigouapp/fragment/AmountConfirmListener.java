/*
 * Validates the amount and remark typed into a dialog and, when both pass, starts
 * SubmitAmountThread to send them with the order number and order type. Each failed check shows a
 * message and stops.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.fenmerix.yigouapp.util.MessageUtil;

class AmountConfirmListener implements DialogInterface.OnClickListener {
    final TouristOrderAdapter fragment;
   private final String orderType;

	private final String orderNo;

	private final EditText amountField;

	private final EditText remarkField;

	private final Double maxAmount;
	

	AmountConfirmListener(final TouristOrderAdapter fragment,
			final EditText amountField, final Double maxAmount,
			final EditText remarkField, String orderNo, String orderType) {
		this.fragment = fragment;
		this.amountField = amountField;
		this.maxAmount = maxAmount;
		this.remarkField = remarkField;
		this.orderNo = orderNo;
		this.orderType = orderType;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int arg1) {
		/**
		 * 此处金额可内部装换 收款金额不应填写负数或零
		 */
		if (amountField.getText().toString().equals("")) {
			MessageUtil.showAlert(fragment.fragment.getActivity(), "输入金额不正确,请重新输入");
			return;
		}
		// Example: with maxAmount 200, input "150" and a filled remark starts the thread, "250"
		// shows the over-limit toast, and "0" or "-5" shows the invalid-amount alert.
		double amount = Double.valueOf(amountField.getText().toString());
		if (amount > 0) {

			if (Double.valueOf(amountField.getText().toString()) > maxAmount) {
				Toast.makeText(fragment.fragment.getActivity(),
						"已超出剩余应收款", Toast.LENGTH_SHORT).show();
				return;
			}

			String remark = remarkField.getText().toString();
			// The remark counts as missing when it is empty or still equals the literal 金额来源(备注).
			if (remark.equals("") || remark.equals("金额来源(备注)")) {
				Toast.makeText(fragment.fragment.getActivity(),
						"请输入备注", Toast.LENGTH_SHORT).show();
			} else {
				new SubmitAmountThread(this, orderNo, orderType, amount, remark).start();
			}

		} else {
			MessageUtil.showAlert(fragment.fragment.getActivity(), "输入金额不正确,请重新输入");
		}
	}

}
