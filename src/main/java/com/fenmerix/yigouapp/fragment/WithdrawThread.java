/*
 * Performs the withdrawal call off the UI thread, stores the reply in owner.requestHelper, then
 * always sends message 1 so WithdrawHandler reads it.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.ProfileText;

class WithdrawThread extends Thread {
	
	final WithdrawClickListener clickListener;
	
	WithdrawThread(WithdrawClickListener clickListener){
		this.clickListener = clickListener;
	}
	
	@Override
	public void run() {
		super.run();
		
		clickListener.owner.requestHelper = new ProfileText();
		clickListener.owner.requestHelper = clickListener.owner.sessionManager.createProfile(clickListener.owner.withdrawAmount, 
				clickListener.owner.payPassword, 
				clickListener.owner.accountNumber); // 执行转账操作
		
		Message msg = new Message();
		msg.what = 1;
		// WithdrawHandler reads requestHelper once this arrives, so the field is set before
		// sending.
		clickListener.owner.handler.sendMessage(msg); // 发送信息
	}
}
