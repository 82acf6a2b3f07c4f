/*
 * Negative-button handler for the call confirmation dialog built by CallPhoneClickListener4; it
 * only dismisses the dialog, so no call is placed.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class CallCancelListener implements DialogInterface.OnClickListener {
    final CallPhoneClickListener4 parentListener;

    CallCancelListener(CallPhoneClickListener4 listener) {
        this.parentListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
