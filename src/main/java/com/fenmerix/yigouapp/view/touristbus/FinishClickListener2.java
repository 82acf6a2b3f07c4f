/*
 * View click handler that calls finish on the held activity, returning to whatever screen lies
 * below it in the task.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
    final TouristCarUserOrderReviewDetail detail;

    FinishClickListener2(TouristCarUserOrderReviewDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.finish();
    }
}
