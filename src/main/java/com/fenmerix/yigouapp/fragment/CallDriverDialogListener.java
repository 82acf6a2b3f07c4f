/*
 * Dialog button handler that calls the stored phone number, starting the call from the order
 * fragment it was built with.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallDriverDialogListener implements DialogInterface.OnClickListener {
    final TouristCarUserGetSuccedOrder order;
    private final String phone;

    CallDriverDialogListener(TouristCarUserGetSuccedOrder order2, String phone2) {
        this.order = order2;
        this.phone = phone2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL starts the call without opening the dialer first, which Android allows only
        // with the CALL_PHONE permission.
        this.order.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phone)));
    }
}
