/*
 * Dialog button listener that starts an ACTION_CALL intent from the fragment, dialling the stored
 * contact string at once; the string is appended to "tel:" unchanged, so it must already be a
 * dialable number.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Places the phone call.
 */
class CallDriverClickListener implements DialogInterface.OnClickListener {

    final TouristCarDriverSucceedOrder fragment;
    private final String contactString;

    CallDriverClickListener(TouristCarDriverSucceedOrder cold, String contactString) {
        this.fragment = cold;
        this.contactString = contactString;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(
                "android.intent.action.CALL", Uri.parse("tel:"
                + contactString));
        fragment.startActivity(intent);
    }
}
