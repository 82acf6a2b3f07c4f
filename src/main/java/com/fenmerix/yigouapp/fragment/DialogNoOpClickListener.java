/*
 * Empty dialog button handler; the button does nothing beyond the automatic dismissal that
 * AlertDialog buttons already perform.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class DialogNoOpClickListener implements DialogInterface.OnClickListener {
    final TouristOrderAdapter fragment;

    DialogNoOpClickListener(TouristOrderAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int arg1) {
    }
}
