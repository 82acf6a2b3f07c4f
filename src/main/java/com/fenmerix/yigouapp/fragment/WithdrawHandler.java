/*
 * Shows the withdrawal outcome: on message 1 it reads owner.requestHelper, where a title of "1"
 * means success and closes the screen, and any other title shows the returned code text as an
 * alert.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenmerix.yigouapp.util.MessageUtil;

class WithdrawHandler extends Handler {
	
	final TouristCarUserPurseWithdrawDeposit owner;
	
	WithdrawHandler(TouristCarUserPurseWithdrawDeposit owner){
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // 提现请求已返回
			if (owner.requestHelper.getTitle().equals("1")) { // 成功
				Toast.makeText(owner, "申请提现成功！", 0).show();
				owner.finish();
			} else {
				MessageUtil.showAlert(owner, owner.requestHelper.getCode());
			}
			break;
		default: // 错误码
			MessageUtil.showAlert(owner, "错误访问:" + msg.what);
			break;
		}
	}
}
