/*
 * Thread that parses the getVersion reply as an integer and posts it as an empty message to the
 * purse messageHandler. A reply of 1 is sent as 2.
 */
package com.fenmerix.yigouapp.view.touristbus;

class LoadStatusCheckThread extends Thread {
	final TouristCarPurse purse;

	LoadStatusCheckThread(TouristCarPurse purse) {
		this.purse = purse;
	}

	@Override
	public void run() {
		String result = purse.appInstance.getVersion();
		switch (Integer.parseInt(result)) {
		case 1:

			purse.messageHandler.sendEmptyMessage(2);
			break;
		default:
			purse.messageHandler.sendEmptyMessage(Integer.parseInt(result));
			break;

		}
	}
}
