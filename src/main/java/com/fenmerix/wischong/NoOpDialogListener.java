package com.fenmerix.wischong;

import android.content.DialogInterface;

/**
 * A dialog click listener that does nothing, so pressing the button has no effect beyond the
 * dialog's own handling. The order field is stored but never read.
 */
class NoOpDialogListener implements DialogInterface.OnClickListener {
    final TouristCarDriverAddOrder order;

    NoOpDialogListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
    }
}
