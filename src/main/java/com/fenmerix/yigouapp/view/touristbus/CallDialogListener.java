/*
 * Handles a dialog button by placing a phone call: any button press builds a call intent for the
 * stored number and starts it from the activity.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallDialogListener implements DialogInterface.OnClickListener {
    private final String phone;
    final UserGetBusActivity activity;
    
    CallDialogListener(UserGetBusActivity a, String p) {
    	activity = a;
    	phone = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
		// The number is joined into the tel: URI as given, and the direct call action needs the
		// call-phone permission at runtime.
		Intent phoneIntent = new Intent("android.intent.action.CALL", 
                Uri.parse("tel:" + phone));
		activity.startActivity(phoneIntent);
	}

}
