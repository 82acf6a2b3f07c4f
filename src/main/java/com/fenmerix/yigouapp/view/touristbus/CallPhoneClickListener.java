/*
 * Dialog button listener that places a phone call to the number captured at construction, starting
 * the call through the holder fragment.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
    final TouristCarHisFragment holder;
    private final String phoneNumber;

    CallPhoneClickListener(TouristCarHisFragment holder, String phoneNumber) {
        this.holder = holder;
        this.phoneNumber = phoneNumber;
    }

    public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL dials at once instead of opening the dialer, and the number is appended to
        // the tel: URI exactly as stored.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phoneNumber));
        this.holder.startActivity(intent);
    }
}
