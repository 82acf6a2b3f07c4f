/*
 * Dialog button handler whose click does nothing; it only keeps a reference to the adapter it was
 * made for.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final TouristCarOrderAdapter2 adapter;

    NoOpDialogListener(TouristCarOrderAdapter2 adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
