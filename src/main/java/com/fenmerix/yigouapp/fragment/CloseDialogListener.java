/*
 * Dialog button listener that closes the dialog and then finishes the hosting screen, so pressing
 * the button leaves the screen entirely.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and closes the screen.
 */
class CloseDialogListener implements DialogInterface.OnClickListener {
    final TouristCarDriverMotocadeOrderMyList activity;

    CloseDialogListener(TouristCarDriverMotocadeOrderMyList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
