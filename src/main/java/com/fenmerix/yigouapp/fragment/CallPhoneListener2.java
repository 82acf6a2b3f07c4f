/*
 * Dialog button handler that places a phone call: on click it builds an ACTION_CALL intent from a
 * tel: URI for the stored number and starts it through the fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneListener2 implements DialogInterface.OnClickListener{
    final TouristCarOrderFragment fragment;
    private final String phoneNumber;

    CallPhoneListener2(TouristCarOrderFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The number is appended directly after the tel: scheme, so it is dialled exactly as the
        // string holds it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri
                .parse("tel:" + phoneNumber));
        fragment.startActivity(intent);
    }
}
