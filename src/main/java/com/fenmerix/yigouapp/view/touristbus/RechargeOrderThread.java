/*
 * Thread that creates a balance recharge order through submitStatus, using a new order number and
 * the amount in pendingMessage. It stores the parsed reply in requestParams and posts the reply's
 * title, parsed as an integer, to uiHandler as the what code.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.util.PayUtils;
import com.fenmerix.yigouapp.util.ResponseJsonParser;

class RechargeOrderThread extends Thread {
	final RechargeConfirmListener parent;

	RechargeOrderThread(RechargeConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// 用字符串的方法获取json字符串
		try {
			String result = parent.owner.purse.appInstance.submitStatus(
					PayUtils.generateOrderNo(), parent.owner.purse.pendingMessage, "1",
					"APP_RECHARGE");

			parent.owner.purse.requestParams = ResponseJsonParser.parseResponseObject(result);
			Message msg = new Message();
			msg.what = Integer.parseInt(parent.owner.purse.requestParams.getTitle());
			parent.owner.purse.uiHandler.sendMessage(msg);
		} catch (Exception e) {
			parent.owner.purse.uiHandler.sendEmptyMessage(-5);
		}
	}
}
