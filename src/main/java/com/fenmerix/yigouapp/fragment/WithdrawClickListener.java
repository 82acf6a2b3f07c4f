/*
 * Validates the withdrawal form and starts WithdrawThread; the card number comes from the
 * bank_number extra set by BankCardItemClickListener.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class WithdrawClickListener implements View.OnClickListener {
	
	final TouristCarUserPurseWithdrawDeposit owner;
	
	WithdrawClickListener(TouristCarUserPurseWithdrawDeposit owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		// 获取银行卡号
		Intent intent = owner.getIntent();
		// withdrawAmount holds the card number, payPassword the amount text and accountNumber the
		// password text; WithdrawThread passes them in that order.
		owner.withdrawAmount = intent.getStringExtra("bank_number");
		owner.payPassword = owner.dischargeMoneyEdit.getText().toString();
		owner.accountNumber = owner.passwordEdit.getText().toString();
		
		if (owner.payPassword.equals("")) { // 转出金额非空
			MessageUtil.showAlert(owner, "请输入转出金额");
		} else if (parseAmount(owner.payPassword) <= 0) { // 转出金额大于0
			MessageUtil.showAlert(owner, "转出金额应不正确");
		} else if (Float.parseFloat(owner.dischargeMoneyEdit.getText().toString()) < 500) {
			MessageUtil.showToast(owner, "单笔提现不得小于500");
		} else {
			if (owner.accountNumber.equals("")) { // 密码非空
				MessageUtil.showAlert(owner, "请输入密码");
			} else {
				// 开启转账服务
				new WithdrawThread(this).start();
			}
		}
	}
	
	/**
	 * Returns -1 for any text Double.valueOf cannot parse.
	 */
	private static double parseAmount(String s) {
		try {
			return Double.valueOf(s);
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
