/*
 * Dispatches messages from RechargeThread and AlipayPayTask. Codes 1, -1 and -2 come from the
 * order reply, 100 carries the Alipay result string, and any other code, including -3 for a failed
 * submission, shows a generic error.
 */
package com.fenmerix.yigouapp.memcenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenmerix.yigouapp.alipay.AlipayResult;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * Handles the recharge order and payment results on the UI thread.
 */


class RechargeResultHandler extends Handler {
	final RechargeActivity activity;
	RechargeResultHandler(RechargeActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		// The amount field is cleared for every message, whatever the outcome.
		activity.cashEditText.setText("");
		
		switch (msg.what) {
		case 1:
			// Code 1 means the order was accepted; the order's status field is passed as the
			// price.
			activity.callAlipay("购买银币",
					"智慧专车充值", activity.order.getStatus());
			break;
		case 100:
			AlipayResult payResult = new AlipayResult((String) msg.obj);

			String resultStatus = payResult.getResultStatus();

			// 判断resultStatus 为“9000”则代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
				MessageUtil.showAlert(activity, "充值成功");
				
			} 
			else if (TextUtils.equals(resultStatus, "8000")) {
				MessageUtil.showAlert(activity, "充值结果确认中");
			}
			else if (TextUtils.equals(resultStatus, "6001")) {
				MessageUtil.showAlert(activity, "取消支付");
			}
			else {
					// Any status other than 9000, 8000 or 6001, including a missing one, is
					// reported as a failure.
					MessageUtil.showAlert(activity, "充值失败");
			}
			
			break;
		case -1:
			MessageUtil.showAlert(activity,"非商家不能充值到商家系统");
			break;
		case -2:
			MessageUtil.showAlert(activity,"订单号已存在");
			break;
		default:
			MessageUtil.showAlert(activity, "错误访问");
		}
		
	}
}
