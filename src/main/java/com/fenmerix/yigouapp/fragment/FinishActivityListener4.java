/*
 * Dialog button handler that dismisses the dialog and then finishes the fragment's activity; the
 * fragment uses it as the cancel choice of its not-logged-in prompt.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishActivityListener4 implements DialogInterface.OnClickListener{
    final TouristCarOrderFragment fragment;

    FinishActivityListener4(TouristCarOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
