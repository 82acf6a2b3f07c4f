/*
 * Dialog button handler that closes the dialog and then finishes the trade-record activity, so
 * dismissing the alert also leaves that screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class TradeRecordDismissDialogListener implements DialogInterface.OnClickListener {
    final TouristCarPurseTradeRecord record;

    TradeRecordDismissDialogListener(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }

    public void onClick(final DialogInterface dialog, final int id) {
        dialog.dismiss();
        this.record.finish();
    }
}
