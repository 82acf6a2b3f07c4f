/*
 * Dialog confirm callback that checks the user's stored amount for the chosen type before starting
 * ConfirmPayThread. Type "1" checks royalty, "2" checks cash pledge, and any other value checks
 * the not-finished amount. A value of exactly "0" shows an alert and stops; otherwise the request
 * runs on ConfirmPayThread, off the UI thread.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

class ConfirmPayTypeListener implements DialogInterface.OnClickListener {
	final TouristCarPurse purse;
	private final String payType;

	ConfirmPayTypeListener(TouristCarPurse purse, String payType) {
		this.purse = purse;
		this.payType = payType;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 资金检测
		if (payType.equals("1")) {
			if (MyApplication.getUserInfo().getRoyalty().equals("0")) {
				MessageUtil.showAlert(purse, "可提成金额不足");
				return;
			}
		} else if (payType.equals("2")) {
			if (MyApplication.getUserInfo().getCashPledge().equals("0")) {
				MessageUtil.showAlert(purse, "可领取押金不足");
				return;
			}
		} else {
			if (MyApplication.getUserInfo().getNotFinish().equals("0")) {
				MessageUtil.showAlert(purse, "可领取未完团定金不足");
				return;
			}
		}
		new ConfirmPayThread(this, payType).start();
	}
}
