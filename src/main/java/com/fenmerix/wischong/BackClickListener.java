/*
 * Closes the blacklist screen by finishing the activity given at construction when the view is
 * clicked.
 */
package com.fenmerix.wischong;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final TouristCarBlackList activity;

	BackClickListener(TouristCarBlackList activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
