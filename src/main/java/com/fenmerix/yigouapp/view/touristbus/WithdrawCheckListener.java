/*
 * Withdraw button listener that opens the bank card screen only when the not-finished amount plus
 * the cash balance is above zero.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.fragment.TouristCarUserPurseGetBankCard;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

class WithdrawCheckListener implements android.view.View.OnClickListener {
	final TouristCarPurse purse;

	WithdrawCheckListener(TouristCarPurse purse) {
		this.purse = purse;
	}

	@Override
	public void onClick(View v) {
		// 判断提现资金是否充足
		if (Double.valueOf(MyApplication.getUserInfo().getNotFinish())
				+ Double.valueOf(MyApplication.getUserInfo().getCashBalance()) <= 0) {
			// For example, "0" and "0.00" sum to 0 and land here, while "0" and "12.5" pass.
			MessageUtil.showAlert(purse, "可提取金额不足");
			return;
		}
		Intent intent = new Intent(purse, TouristCarUserPurseGetBankCard.class);
		purse.startActivity(intent);
	}
}
