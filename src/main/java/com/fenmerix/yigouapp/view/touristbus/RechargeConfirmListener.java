/*
 * Positive-button handler of the recharge dialog: it stores the typed amount in
 * purse.pendingMessage, then validates the type and the amount. A pledge recharge opens
 * TouristCarUserPay with flag "7", a fresh order number and the amount. A balance recharge starts
 * RechargeOrderThread, which reads the amount back from pendingMessage.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.PayUtils;

class RechargeConfirmListener implements DialogInterface.OnClickListener {
	final RechargeDialogListener owner;
	private final EditText amountInput;
	private final CheckBox balanceBox;
	private final CheckBox pledgeBox;
	RechargeConfirmListener(RechargeDialogListener owner, EditText amountInput, CheckBox balanceBox,
			CheckBox pledgeBox) {
		this.owner = owner;
		this.amountInput = amountInput;
		this.balanceBox = balanceBox;
		this.pledgeBox = pledgeBox;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This is stored before validation, so even rejected input replaces the previous value.
		owner.purse.pendingMessage = amountInput.getText().toString();
		if (!balanceBox.isChecked() && !pledgeBox.isChecked()) {
			Toast.makeText(owner.purse, "请选择充值类型", Toast.LENGTH_SHORT).show();
		} else if (owner.purse.pendingMessage.equals("")
				|| Double.valueOf(owner.purse.pendingMessage) <= 0) {
			// Reached for an empty amount or one that parses to 0 or less, such as "0".
			MessageUtil.showAlert(owner.purse,
					"输入金额不正确,请重新输入");
		} else {
			// Pledge is chosen first if both boxes are checked, though the two checkbox listeners
			// keep them exclusive.
			if (pledgeBox.isChecked()) {
				// 押金充值跳转到支付页面
				Intent intent = new Intent(owner.purse, TouristCarUserPay.class);
				intent.putExtra("pay_flag", "7");
				intent.putExtra("pay_order_num", PayUtils.generateOrderNo());
				intent.putExtra("pay_order_deposit",
						owner.purse.pendingMessage);
				owner.purse.startActivity(intent);
			} else {
				// 构造后台完成操作的订单信息
				new RechargeOrderThread(this).start();
			}
		}
	}
}
