/*
 * Main-thread handler for the balance recharge flow. It closes loadingDialog if it is showing,
 * then acts on msg.what. Code 1 submits a signed request using the amount held in requestParams,
 * and 2 parses a payment result string. Codes 3 and 4 report the outcome and reload data, and any
 * other code shows an HTTP error alert.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fenmerix.yigouapp.alipay.AlipayResult;
import com.fenmerix.yigouapp.util.MessageUtil;

class PurseRechargeHandler extends Handler {
	final TouristCarPurse purse;

	PurseRechargeHandler(TouristCarPurse purse) {
		this.purse = purse;
	}
	@Override
	public void handleMessage(Message msg) {
		if (purse.loadingDialog.isShowing()) {
			purse.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			// 符合条件，继续完成充值请求
			purse.submitSignedRequest("余额充值费用", "用户余额充值", purse.requestParams.getStatus());
			Log.i("alipay", "充值金额" + purse.requestParams.getStatus());
			break;
		case 2:
			// 支付宝解析
			AlipayResult alipayResult = new AlipayResult((String) msg.obj);
			String alipyResult = alipayResult.getResultStatus();
			// 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
			if (!TextUtils.equals(alipyResult, "9000")) {

				if (TextUtils.equals(alipyResult, "8000")) {
					MessageUtil.showAlert(purse, "交易结果确认中");
				} else if (TextUtils.equals(alipyResult, "6001")) {
					MessageUtil.showAlert(purse, "取消支付");
				} else {

					MessageUtil.showAlert(purse, "交易失败");
				}
			}
			break;
		case 3:
			MessageUtil.showAlert(purse, "充值成功");
			purse.loadData();
			break;
		case 4:
			MessageUtil.showAlert(purse, "充值失败");
			purse.loadData();
			break;
		default:
			MessageUtil.showAlert(purse, "http错误");
		}

	}
}
