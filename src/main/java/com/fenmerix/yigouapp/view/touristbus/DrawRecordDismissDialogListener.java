/*
 * Dialog button handler that closes the dialog and then finishes the draw-record activity, so
 * dismissing the alert also leaves that screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DrawRecordDismissDialogListener implements DialogInterface.OnClickListener {
    final TouristCarPurseDrawRecord record;

    DrawRecordDismissDialogListener(final TouristCarPurseDrawRecord record) {
        this.record = record;
    }

    public void onClick(final DialogInterface dialog, final int id) {
        dialog.dismiss();
        this.record.finish();
    }
}
