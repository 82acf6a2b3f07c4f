/*
 * Opens the date picker for the start date with adtime_set "1" and request code 0, which differs
 * from the end-date picker's 1 so the two results can be told apart.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

class TradeRecordStartDateClickListener implements View.OnClickListener {
    final TouristCarPurseTradeRecord record;

    TradeRecordStartDateClickListener(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }

    public void onClick(final View v) {
        final Intent intent = new Intent(this.record, DatePickerActivity.class);
        intent.putExtra("adtime_set", "1");
        this.record.startActivityForResult(intent, 0);
    }
}
