package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

/**
 * 获取查看电话的价格配置，完成后把订单号交给主线程
 */
class PhoneConfigLoadThread extends Thread {
	final ReloadItemClickListener listener;
	private final int position;

	PhoneConfigLoadThread(ReloadItemClickListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			listener.adapter.order.appConfig = listener.adapter.order.userSession.getProfile();
		} catch (Exception e) {
			e.printStackTrace();
		}
		msg.obj = ((UserProfile) listener.adapter.orders.get(position)).getType();
		msg.what = 4;
		listener.adapter.order.payHandler.sendMessage(msg);
	}
}
