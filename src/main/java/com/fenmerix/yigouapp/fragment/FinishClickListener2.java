/*
 * Finishes the call-center activity on a tap, so the activity beneath it in the task is shown
 * again.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

/** 返回按钮绑定监听. */
class FinishClickListener2 implements View.OnClickListener {
    final TouristCarMainTabCallCenter activity;

    FinishClickListener2(TouristCarMainTabCallCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
