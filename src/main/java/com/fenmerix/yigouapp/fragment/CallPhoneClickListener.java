/*
 * Dialog button listener that places a phone call, through the fragment, to the number it was
 * built with.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
    private final String phone;
    final TouristCarDriverGrabOrder fragment;

    CallPhoneClickListener(TouristCarDriverGrabOrder grabOrder, String mPhone) {
        this.fragment = grabOrder;
        this.phone = mPhone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL dials at once instead of opening the dialer, which on Android needs the
        // CALL_PHONE permission.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
        fragment.startActivity(intent);
    }
}
