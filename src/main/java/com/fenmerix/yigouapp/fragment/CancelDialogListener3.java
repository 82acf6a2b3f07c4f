/*
 * Negative button of the call dialog; its click does nothing, and the AlertDialog button closes
 * the dialog by itself.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class CancelDialogListener3 implements DialogInterface.OnClickListener {
    final TouristCarHistoryFragment fragment;

    CancelDialogListener3(TouristCarHistoryFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
