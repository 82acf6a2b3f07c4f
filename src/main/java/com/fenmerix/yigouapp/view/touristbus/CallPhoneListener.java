/*
 * Dialog button handler that places a phone call to the stored number by starting an ACTION_CALL
 * intent with a tel: URI from the activity. On Android this action needs the CALL_PHONE
 * permission.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneListener implements DialogInterface.OnClickListener {
    final TouristCarUserOrderReviewDetail detail;
    private final String phone;

    CallPhoneListener(TouristCarUserOrderReviewDetail detail, String phone) {
        this.detail = detail;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent callIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
        detail.startActivity(callIntent);
    }
}
