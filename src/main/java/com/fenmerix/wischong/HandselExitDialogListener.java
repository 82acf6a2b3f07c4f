/*
 * Dialog button handler for exiting: it dismisses the dialog and then finishes the deposit list
 * screen, the same steps as the dismiss listener.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

/**
 * 退出处理
 */
class HandselExitDialogListener implements DialogInterface.OnClickListener {

    final TouristCarDriverHandselList handselList;

    HandselExitDialogListener(TouristCarDriverHandselList handselList) {
        this.handselList = handselList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
        handselList.finish();
    }
}
