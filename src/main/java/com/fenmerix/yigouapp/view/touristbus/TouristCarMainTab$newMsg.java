/*
 * A broadcast receiver whose onReceive has an empty body, so each delivered intent is ignored.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TouristCarMainTab$newMsg extends BroadcastReceiver{


	@Override
	public void onReceive(Context context, Intent intent) {
		
	}

}
