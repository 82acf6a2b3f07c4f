/*
 * Background task that loads the bank code map into the owner and reports 0 to loadHandler when
 * the map is empty, or 1 when it has entries.
 */
package com.fenmerix.yigouapp.fragment;

class BankCardCheckRunnable implements Runnable {
	
	final TouristCarUserPurseBalance owner;
	
	BankCardCheckRunnable(TouristCarUserPurseBalance owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.bankCodeMap = owner.config.getMap();
		if (owner.bankCodeMap.size() == 0) { // 未能读取数据
			owner.loadHandler.sendEmptyMessage(0);
		} else if (owner.bankCodeMap.size() > 0) {
			owner.loadHandler.sendEmptyMessage(1);
		}
		
	}
}
