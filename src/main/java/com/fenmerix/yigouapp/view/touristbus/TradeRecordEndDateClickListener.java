/*
 * Opens the date picker for the end date with adtime_set "2" and request code 1, which differs
 * from the start-date picker's 0 so the two results can be told apart.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

class TradeRecordEndDateClickListener implements View.OnClickListener {
    final TouristCarPurseTradeRecord record;

    TradeRecordEndDateClickListener(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }

    public void onClick(final View v) {
        final Intent intent = new Intent(this.record, DatePickerActivity.class);
        intent.putExtra("adtime_set", "2");
        this.record.startActivityForResult(intent, 1);
    }
}
