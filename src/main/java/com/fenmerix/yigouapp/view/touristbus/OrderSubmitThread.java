package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.util.ResponseJsonParser;

class OrderSubmitThread extends Thread {
	final TouristCarUserPay activity;
	private final String orderNo;
	private final String productCode;
	private final String extraInfo;
	OrderSubmitThread(TouristCarUserPay activity, String orderNo, String productCode, String extraInfo) {
		this.activity = activity;
		this.orderNo = orderNo;
		this.productCode = productCode;
		this.extraInfo = extraInfo;
	}
	@Override
	public void run() {
		try {
			Message msg = new Message();
			String transResult = activity.dataService.submitStatus(orderNo, productCode, extraInfo, activity.payCode);
			activity.profileText = ResponseJsonParser.parseResponseObject(transResult);// 解析返回的json参数
			if (activity.profileText.getTitle().equals("1")) { // 确认提交成功码
				msg.what = 2;
				activity.uiHandler.sendMessage(msg);
			} else {
				msg.what = Integer.parseInt(activity.profileText.getTitle());
				activity.uiHandler.sendMessage(msg);
			}
		} catch (Exception e) {
			activity.uiHandler.sendEmptyMessage(-5);
			Log.i("info", "支付定金提交异常" + e.toString());
		}
	}
}
