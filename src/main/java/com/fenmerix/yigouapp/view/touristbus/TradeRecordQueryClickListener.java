/*
 * Query button handler that checks the start and end date texts and, when they pass, shows a
 * progress dialog and posts 5 so the handler runs the query.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

class TradeRecordQueryClickListener implements View.OnClickListener {
    final TouristCarPurseTradeRecord record;

    TradeRecordQueryClickListener(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }

    public void onClick(final View v) {
        switch (TouristCarPurseTradeRecord.validateDates(this.record.startDateText.getText().toString(), this.record.endDateText.getText().toString())) {
            // validateDates returning -1 is the only accepted case; every other value shows the
            // alert asking for valid dates.
            case -1: {
                this.record.progressDialog = SpecialDialog.create(this.record, "查询中...");
                this.record.progressDialog.show();
                this.record.messageHandler.sendEmptyMessage(5);
                break;
            }
            default: {
                MessageUtil.showAlert(this.record, "请选择正确的时间进行查询");
            }
        }
    }
}
