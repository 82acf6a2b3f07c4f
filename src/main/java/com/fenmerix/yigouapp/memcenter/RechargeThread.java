/*
 * Submits a recharge order with a newly generated order number and the activity's cash and type,
 * then sends the reply's title, parsed as an integer, as the message code. Any exception,
 * including a non-numeric title, sends -3 instead.
 */
package com.fenmerix.yigouapp.memcenter;

import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.util.PayUtils;
import com.fenmerix.yigouapp.util.ResponseJsonParser;

class RechargeThread extends Thread {
	final RechargeActivity activity;
	RechargeThread(RechargeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		try {
		    String response = activity.dataService.submitStatus(PayUtils.generateOrderNo(),activity.cash,activity.type+"","APP_RECHARGE");
		    Message msg = new Message();
		    // order is replaced before the message is sent, so the handler's code-1 branch reads
		    // the new reply.
		    activity.order = ResponseJsonParser.parseResponseObject(response);
		    msg.what = Integer.parseInt(activity.order.getTitle());
		    Log.i("info", "返回："+response);
		    activity.handler.sendMessage(msg);
		} catch (Exception e) {
		    Message msg = new Message();
		    msg.what = -3;
		    activity.handler.sendMessage(msg);
		    Log.i("info",e.toString());
		    e.printStackTrace();
		}
	}
}
