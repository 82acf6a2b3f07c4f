/*
 * Cancel button of the not-logged-in prompt shown by checkLoginStatus; it dismisses the dialog and
 * finishes the host activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishDialogListener3 implements DialogInterface.OnClickListener {
    final TouristCarHistoryFragment fragment;

    FinishDialogListener3(TouristCarHistoryFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.getActivity().finish();
    }
}
