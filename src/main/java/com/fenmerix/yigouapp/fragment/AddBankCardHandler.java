/*
 * Runs on the thread that owns it and turns the integer result of a bank-card submission into
 * feedback on TouristCarUserPurseBalance; BankCardSubmitThread sends msg.what parsed from the
 * server reply.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class AddBankCardHandler extends Handler {
	
	final TouristCarUserPurseBalance owner;
	
	AddBankCardHandler(TouristCarUserPurseBalance owner){
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The progress dialog opened by BankCardSubmitListener is closed before any outcome,
		// unknown codes included.
		if (owner.progressDialog != null && owner.progressDialog.isShowing())
			owner.progressDialog.dismiss();
		
		switch (msg.what) {
		case 1: // 添加成功
			MessageUtil.showAlert(owner, "添加成功");
			// On success the card list opens and this form finishes, so back does not return to
			// it.
			Intent intent = new Intent(owner, TouristCarUserPurseGetBankCard.class);
			owner.startActivity(intent);
			owner.finish();
			break;
		case 0: // 添加失败
			MessageUtil.showAlert(owner, "添加失败");
			break;
		case -1: // 该银行卡已添加
			MessageUtil.showAlert(owner, "该账号已添加");
			break;
		case 401:
			MessageUtil.showAlert(owner, "请重新登录");
			break;
		default:
			MessageUtil.showAlert(owner, "错误访问:" + msg.what);
			break;
		}
	}
}
