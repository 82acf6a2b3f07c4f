package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

/**
 * Dialog button handler whose onClick is empty, so a button wired to it runs no code beyond the
 * dialog's own click handling.
 */
class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    final TouristCarUserGetSuccedOrder order;

    NoOpDialogListener2(TouristCarUserGetSuccedOrder touristCarUserGetSuccedOrder) {
        this.order = touristCarUserGetSuccedOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
