/*
 * Positive-button handler for the call confirmation dialog: it dismisses the dialog first, then
 * asks the owning activity, reached through the parent listener, to place the call.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class CallConfirmListener implements DialogInterface.OnClickListener {
    final CallPhoneClickListener4 parentListener;

    CallConfirmListener(CallPhoneClickListener4 listener) {
        this.parentListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        parentListener.activity.callPhone();
    }
}
