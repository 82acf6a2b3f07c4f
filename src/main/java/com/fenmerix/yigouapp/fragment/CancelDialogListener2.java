/*
 * Dialog button listener whose click takes no action of its own, leaving any dismissal to the
 * dialog itself.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final TouristCarDriverGrabOrder fragment;

    CancelDialogListener2(TouristCarDriverGrabOrder grabOrder) {
        this.fragment = grabOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
