/*
 * Cancel-button listener for the reject-reason dialog; its onClick is empty, so pressing it only
 * closes the dialog through the AlertDialog default.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    final RejectReasonClickListener host;

    NoOpDialogListener2(RejectReasonClickListener rejectreasonclicklistener) {
        host = rejectreasonclicklistener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
