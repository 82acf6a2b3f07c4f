/*
 * View click listener that simply finishes the hosting screen when the clicked view is pressed.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final TouristCarDriverMotocadeOrderMyList activity;

    FinishClickListener(TouristCarDriverMotocadeOrderMyList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
