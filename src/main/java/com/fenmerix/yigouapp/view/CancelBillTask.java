package com.fenmerix.yigouapp.view;

import android.util.Log;

import com.fenmerix.yigouapp.model.OrderInfo;

/**
 * 撤销二维码交易：1成功，其余失败
 */
class CancelBillTask extends Thread {

	final ShoppingCartActivity activity;

	CancelBillTask(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int what;
		try {
			OrderInfo order = OrderInfo.getCurrent();
			String result = PollingService.merchantSubOrder(order.getOrderNum(), order.getMerchantInfo(), "2");
			Log.i("info", "撤销交易返回：" + result);
			what = Integer.parseInt(result);
		} catch (Exception e) {
			e.printStackTrace();
			what = -1;
		}
		activity.handler.sendEmptyMessage(what);
	}
}
