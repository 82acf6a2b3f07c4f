/*
 * Dialog button handler that closes the dialog and then finishes the activity hosting the given
 * history fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishActivityListener5 implements DialogInterface.OnClickListener {
    final TouristCarHistoryFragment2 fragment;

    FinishActivityListener5(TouristCarHistoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.getActivity().finish();
    }
}
