/*
 * Dialog click handler whose onClick does nothing; the owner reference is stored but never read
 * here.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final RechargeDialogListener owner;

    EmptyDialogClickListener(final RechargeDialogListener owner) {
        this.owner = owner;
    }

    public void onClick(final DialogInterface dialog, final int id) {
    }
}
