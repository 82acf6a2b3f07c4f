/*
 * Handles a tap on a reject reason. It shows a "submitting" progress dialog on the adapter, then
 * starts RejectSendThread with the item index, the reason array and the tapped position.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class RejectReasonItemListener implements android.content.DialogInterface.OnClickListener {
    final RejectReasonClickListener host;

    RejectReasonItemListener(RejectReasonClickListener rejectreasonclicklistener, int i, String as[]) {
        host = rejectreasonclicklistener;
        itemIndex = i;
        reasons = as;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // The dialog is stored on the adapter rather than kept in a local variable, so it stays
        // reachable after this listener returns.
        host.host.progressDialog = SpecialDialog.create(host.host.activity, "提交中...");
        host.host.progressDialog.show();
        (new RejectSendThread(this, itemIndex, reasons, i)).start();
    }

    private final int itemIndex;
    private final String reasons[];
}
