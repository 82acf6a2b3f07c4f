/*
 * Dialog button handler with an empty onClick; the main tab reference it holds is not used.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class MainTabNoOpListener implements DialogInterface.OnClickListener {
	
	final TouristCarMainTab mainTab;

	MainTabNoOpListener(TouristCarMainTab mainTab) {
		this.mainTab = mainTab;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {}

}
