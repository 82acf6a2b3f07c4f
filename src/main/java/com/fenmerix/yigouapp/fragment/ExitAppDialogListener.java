/*
 * Negative button of the login-expired dialog: it dismisses the dialog and then finishes the host
 * activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class ExitAppDialogListener implements DialogInterface.OnClickListener {
    final TouristCarHistoryFragment fragment;

    ExitAppDialogListener(TouristCarHistoryFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.getActivity().finish();
    }
}
