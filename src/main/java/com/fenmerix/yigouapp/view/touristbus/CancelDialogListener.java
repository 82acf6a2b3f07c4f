/*
 * Negative-button handler for the agree dialog; it only dismisses the dialog, so no request is
 * sent and the row stays unchanged.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AgreeClickListener parent;

    CancelDialogListener(AgreeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
