/*
 * View click handler that finishes the draw-record activity, returning to whatever screen sits
 * beneath it in the back stack.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class DrawRecordFinishClickListener implements View.OnClickListener {
    final TouristCarPurseDrawRecord record;

    DrawRecordFinishClickListener(final TouristCarPurseDrawRecord record) {
        this.record = record;
    }

    public void onClick(final View v) {
        this.record.finish();
    }
}
