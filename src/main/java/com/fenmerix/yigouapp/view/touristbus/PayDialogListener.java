/*
 * Dialog button handler that opens the payment screen with pay flag "4" and the deposit taken from
 * the activity's result content.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

class PayDialogListener implements DialogInterface.OnClickListener {
    final UserGetBusActivity activity;
    
    PayDialogListener(UserGetBusActivity a) {
    	
    	activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
		Intent i = new Intent(activity, TouristCarUserPay.class);
		i.putExtra("pay_flag", "4");
		// The deposit is read when the button is pressed, not when the listener is built.
		i.putExtra("pay_handsel", activity.resultList.getContent());
		activity.startActivity(i);
	}

}
