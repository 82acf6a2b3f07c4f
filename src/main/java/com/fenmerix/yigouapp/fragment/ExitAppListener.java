/*
 * Dialog button handler for the exit choice: it dismisses the dialog first, then finishes the
 * activity hosting the given fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener{
    final TouristCarOrderFragment fragment;

    ExitAppListener(TouristCarOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
