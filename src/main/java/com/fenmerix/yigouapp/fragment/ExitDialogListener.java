/*
 * Dialog button listener that closes the dialog and then finishes the activity hosting the
 * fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final TouristCarDriverGrabOrder fragment;

    ExitDialogListener(TouristCarDriverGrabOrder grabOrder) {
        this.fragment = grabOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismiss before finish so the dialog's window is not left attached to an activity that is
        // going away.
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
