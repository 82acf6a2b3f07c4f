/*
 * Runnable that fetches status "14" from appInstance and stores the reply as the UserProfile
 * session key.
 */
package com.fenmerix.yigouapp.view.touristbus;

import com.fenmerix.yigouapp.model.UserProfile;

class LoadSecondConfigTask implements Runnable {
	final TouristCarMainTab tab;

	LoadSecondConfigTask(TouristCarMainTab tab) {
		this.tab = tab;
	}
	@Override
	public void run() {
		UserProfile.setSessionKey(tab.appInstance.getStatus("14"));

    }
}
