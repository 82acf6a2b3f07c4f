/*
 * Dialog button handler that shows a loading dialog and starts a background price query for the
 * stored city.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class PriceQueryDialogListener implements DialogInterface.OnClickListener {
    private final String city;
    final UserGetBusActivity activity;
    
    PriceQueryDialogListener(UserGetBusActivity a, String c) {
    	activity = a;
    	city = c;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
		// The loading dialog is dismissed later by the activity's handler when the query's message
		// arrives.
		activity.loadingDialog = SpecialDialog.create(activity, "加载中...");
		activity.loadingDialog.show();
		new PriceQueryThread(this, city).start();
	}

}
