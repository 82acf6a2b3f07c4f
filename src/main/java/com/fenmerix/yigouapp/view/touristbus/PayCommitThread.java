package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;
import android.util.Log;

class PayCommitThread extends Thread {
	final TouristCarUserPay activity;
	private final String orderNo;
	PayCommitThread(TouristCarUserPay activity, String orderNo) {
		this.activity = activity;
		this.orderNo = orderNo;
	}
	@Override
	public void run() {
		try {
			String transResult = activity.dataService.getFourStatus(activity.orderType, orderNo,
					activity.payValue, activity.payCode);
			Message msg = new Message();
			msg.what = Integer.parseInt(transResult);
			activity.uiHandler.sendMessage(msg);
		} catch (Exception e) {
			Log.i("info", "支付定金提交异常" + e.toString());
			activity.uiHandler.sendEmptyMessage(-2);
		}
	}
}
