/*
 * Background job for AccountReceivableFragment that submits a seven-field request through
 * orderManager, built from the current pageNum, the fixed value 5, the phone text and the login
 * name. It reports to the fragment's handler: code 0 when the call returns null, 1 when it returns
 * "1", and 999 otherwise.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.view.MyApplication;

/**
 * 报价提交线程
 */
class QuoteSubmitTask implements Runnable {
	final AccountReceivableFragment fragment;

	QuoteSubmitTask(AccountReceivableFragment accountReceivableFragment) {
		this.fragment = accountReceivableFragment;
	}

	@Override
	public void run() {
		// 获取用户输入的电话号码
		String userInputPhone = null;
		if (!fragment.phoneEdit.getText().equals("")
				|| !fragment.phoneEdit.getText().equals("请输入电话")) {
			userInputPhone = fragment.phoneEdit.getText().toString();
		}
		// Numbers are passed as strings; for example, pageNum 2 is sent as "2".
		String result = fragment.orderManager.submitSevenFields(
				fragment.pageNum + "", 5 + "", userInputPhone, "", "",
				MyApplication.getUserInfo().getLoginName(), 0 + "");
		Message msg = new Message();
		if (result == null) {
			// 有异常，则显示异常
			fragment.handler.sendEmptyMessage(0);
		} else if (!result.equals("1")) {
			// 失败，则显示失败原因
			msg.obj = result;
			// Code 999 carries the returned text in obj, so the receiver can display the failure
			// reason.
			msg.what = 999;
			fragment.handler.sendMessage(msg);
		} else if (result.equals("1")) {
			fragment.handler.sendEmptyMessage(1);
		}

	}
}
