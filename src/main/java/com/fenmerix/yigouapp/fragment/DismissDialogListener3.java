/*
 * Dialog button listener that only dismisses the dialog and leaves the screen open, unlike the
 * listeners that also call finish.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class DismissDialogListener3 implements DialogInterface.OnClickListener {
    final TouristCarDriverMotocadeOrderMyList activity;

    DismissDialogListener3(TouristCarDriverMotocadeOrderMyList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
