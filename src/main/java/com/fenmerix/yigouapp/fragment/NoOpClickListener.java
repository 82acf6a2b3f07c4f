/*
 * Dialog button listener whose onClick does nothing, so a click has no effect beyond the dialog's
 * own behaviour.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

/**
 * Dialog click listener that does nothing.
 */
class NoOpClickListener implements DialogInterface.OnClickListener {

    final TouristCarDriverSucceedOrder fragment;

    NoOpClickListener(TouristCarDriverSucceedOrder cold) {
        this.fragment = cold;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
