package com.fenmerix.yigouapp.view;

import android.util.Log;

import com.fenmerix.yigouapp.model.OrderInfo;

/**
 * 查询当前二维码交易的结果：1交易成功，2交易失败，其余继续等待
 */
class PollingThread extends Thread {

	final PollingService service;

	PollingThread(PollingService service) {
		this.service = service;
	}

	@Override
	public void run() {
		if (!PollingService.running) {
			return;
		}
		OrderInfo order = OrderInfo.getCurrent();
		if (order == null) {
			PollingService.cancelPolling(service);
			return;
		}
		try {
			String result = PollingService.merchantSubOrder(order.getOrderNum(), order.getMerchantInfo(), "0");
			Log.i("info", "交易查询返回：" + result);
			if (result.equals("1")) {
				PollingService.stopRunning();
				PollingService.notifyTrade(service, "订单" + order.getOrderNum() + "交易成功", false);
			} else if (result.equals("2")) {
				PollingService.stopRunning();
				PollingService.notifyTrade(service, "订单" + order.getOrderNum() + "交易失败", false);
			}
		} catch (Exception e) {
			Log.i("info", "交易查询异常" + e.toString());
		}
	}
}
