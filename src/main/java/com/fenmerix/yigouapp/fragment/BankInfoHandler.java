/*
 * Handles the result of loading bank information: 1 builds the views and starts owner.bankTask on
 * owner.executor, 0 shows a retry alert.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class BankInfoHandler extends Handler {
	
	final TouristCarUserPurseBalance owner;
	
	BankInfoHandler(TouristCarUserPurseBalance owner){
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.progressDialog != null && owner.progressDialog.isShowing())
			owner.progressDialog.dismiss();
		
		// Any other what value only closes the dialog.
		switch (msg.what) {
		case 1: // 解析银行信息成功
			owner.initViews();
			
			// 开启提取地区信息线程
			owner.executor.execute(owner.bankTask);
			break;
		case 0: // 未获取到银行信息
			MessageUtil.showAlert(owner, "未能获取银行信息,请重新尝试");
			break;
		}
	}
}
