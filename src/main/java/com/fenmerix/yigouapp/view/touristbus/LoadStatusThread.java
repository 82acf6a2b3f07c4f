/*
 * Thread that parses the getSecret reply as an integer and posts that number unchanged to the
 * purse messageHandler.
 */
package com.fenmerix.yigouapp.view.touristbus;

class LoadStatusThread extends Thread {
	final TouristCarPurse purse;

	LoadStatusThread(TouristCarPurse purse) {
		this.purse = purse;
	}

	@Override
	public void run() {
		String result = purse.appInstance.getSecret();
		purse.messageHandler.sendEmptyMessage(Integer.parseInt(result));
	}
}
