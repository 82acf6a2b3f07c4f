/*
 * Same behaviour as ExitDialogListener: closes the clicked dialog, then finishes the fragment's
 * host activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishActivityListener3 implements DialogInterface.OnClickListener {
    final TouristCarDriverGrabOrder fragment;

    FinishActivityListener3(TouristCarDriverGrabOrder grabOrder) {
        this.fragment = grabOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // getActivity() returns null once the fragment is detached, so the fragment must still be
        // attached when the button is clicked.
        fragment.getActivity().finish();
    }
}
