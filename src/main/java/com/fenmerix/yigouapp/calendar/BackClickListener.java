/*
 * Click handler that closes the calendar screen with a cancelled result and no data, then finishes
 * that activity.
 */
package com.fenmerix.yigouapp.calendar;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final CalendarActivity act;

    BackClickListener(CalendarActivity person) {
        this.act = person;
    }

    @Override
    public void onClick(View v) {
        // 取消并返回。
        act.setResult(Activity.RESULT_CANCELED, null);
        act.finish();
    }
}
