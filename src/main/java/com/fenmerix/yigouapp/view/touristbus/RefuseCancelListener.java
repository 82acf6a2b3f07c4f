/*
 * Negative-button handler for the refuse dialog; it only dismisses the dialog, so nothing is sent
 * and the row stays unchanged.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class RefuseCancelListener implements DialogInterface.OnClickListener {
    final RefuseClickListener parent;

    RefuseCancelListener(RefuseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
