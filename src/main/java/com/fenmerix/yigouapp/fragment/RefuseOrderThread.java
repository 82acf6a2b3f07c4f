package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.view.MyApplication;

/**
 * 拒绝订单线程：待处理的订单直接拒绝，已付定金的订单拒绝并退还定金，已抢的订单按取消处理
 */
class RefuseOrderThread extends Thread {
	final RefuseOrderDialogListener listener;
	private final int orderState;
	private final String orderNum;
	private final String reason;
	private final String type;

	RefuseOrderThread(RefuseOrderDialogListener listener, int orderState, String orderNum, String reason,
			String type) {
		this.listener = listener;
		this.orderState = orderState;
		this.orderNum = orderNum;
		this.reason = reason;
		this.type = type;
	}

	@Override
	public void run() {
		Message message = new Message();
		if (orderState == 0) {
			String respond = listener.adapter.order.userSession.getThree(orderNum, reason, type);
			System.out.println("拒绝订单" + respond);
			message.what = Integer.parseInt(respond);
			listener.adapter.order.callHandler.sendMessage(message);
		} else if (orderState == 5) {
			String respond = listener.adapter.order.userSession.updateOrder(orderNum,
					MyApplication.getUserInfo().getLoginName(), reason);
			System.out.println("拒绝订单(已付定金)" + respond);
			message.what = Integer.parseInt(respond);
			listener.adapter.order.payHandler.sendMessage(message);
		} else {
			// 请求后台判断是否可以取消
			String respond = listener.adapter.order.userSession.getOrderInfo(orderNum, reason);
			System.out.println("取消订单" + respond);
			message.what = Integer.parseInt(respond);
			listener.adapter.order.payHandler.sendMessage(message);
		}
	}
}
