/*
 * Dialog button handler that closes the dialog, opens the login screen with login_flag "1" and
 * finishes the trade-record activity, so pressing back from login does not return to it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class TradeRecordLoginDialogListener implements DialogInterface.OnClickListener {
    final TouristCarPurseTradeRecord record;

    TradeRecordLoginDialogListener(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }

    public void onClick(final DialogInterface dialog, final int id) {
        dialog.dismiss();
        final Intent intent = new Intent(this.record, LoginActivity.class);
        intent.putExtra("login_flag", "1");
        this.record.startActivity(intent);
        this.record.finish();
    }
}
