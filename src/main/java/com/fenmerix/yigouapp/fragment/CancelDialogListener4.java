/*
 * Negative-button handler for the fragment's call dialog; its onClick is empty, so clicking it
 * does nothing beyond the dialog's own default behaviour.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class CancelDialogListener4 implements DialogInterface.OnClickListener{
    final TouristCarOrderFragment fragment;

    CancelDialogListener4(TouristCarOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
