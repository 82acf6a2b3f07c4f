package com.fenmerix.yigouapp.view.touristbus;

class RedPacketDeductThread extends Thread {
	final TouristCarUserPay activity;
	RedPacketDeductThread(TouristCarUserPay activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.dataService.submitInfactPay(activity.orderId);
		activity.uiHandler.sendEmptyMessage(8);
	}
}
