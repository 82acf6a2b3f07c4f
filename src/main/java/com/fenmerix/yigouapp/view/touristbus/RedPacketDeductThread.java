package com.fenmerix.yigouapp.view.touristbus;

class RedPacketDeductThread extends Thread {
	final TouristCarUserPay activity;
	RedPacketDeductThread(TouristCarUserPay activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.payApi.redPacketDeduct(activity.userId);
		activity.handler.sendEmptyMessage(8);
	}
}
