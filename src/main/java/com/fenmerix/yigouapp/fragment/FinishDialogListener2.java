/*
 * Dialog button listener that dismisses the dialog first and then finishes the screen, behaving
 * the same as CloseDialogListener.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishDialogListener2 implements DialogInterface.OnClickListener {
    final TouristCarDriverMotocadeOrderMyList activity;

    FinishDialogListener2(TouristCarDriverMotocadeOrderMyList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
