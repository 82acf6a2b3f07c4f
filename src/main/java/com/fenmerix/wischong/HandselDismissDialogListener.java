/*
 * Dialog button handler that dismisses the dialog first and then finishes the deposit list screen,
 * so the user leaves the list.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

/**
 * 关闭当前界面
 */
class HandselDismissDialogListener implements DialogInterface.OnClickListener {

    final TouristCarDriverHandselList handselList;

    HandselDismissDialogListener(TouristCarDriverHandselList handselList) {
        this.handselList = handselList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
        handselList.finish();
    }
}
