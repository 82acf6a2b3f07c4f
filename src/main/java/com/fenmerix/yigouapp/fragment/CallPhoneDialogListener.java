/*
 * Positive-button handler for the call dialog that TouristCarHistoryFragment.showCallDialog
 * builds; it dials the number it was given.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneDialogListener implements DialogInterface.OnClickListener {
    final TouristCarHistoryFragment fragment;
    private final String phoneNumber;

    CallPhoneDialogListener(TouristCarHistoryFragment fragment2, String phoneNumber) {
        this.fragment = fragment2;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL places the call at once instead of opening the dialer, and it needs the
        // CALL_PHONE permission.
        Intent in = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phoneNumber));
        this.fragment.startActivity(in);
    }
}
