/*
 * Dialog button handler that does nothing when pressed; the stored activity is not used.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
    final UserGetBusActivity activity;
    
    EmptyDialogListener(UserGetBusActivity a) {
    	activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	}

}
