/*
 * Click handler that closes the AirDriverGetList activity it was built with; it holds no other
 * state.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.view.View.OnClickListener;

class FinishClickListener implements OnClickListener{
	final AirDriverGetList activity;

	FinishClickListener(AirDriverGetList acty) {
		activity = acty;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
