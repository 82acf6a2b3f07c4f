/*
 * On click of the back control, finishes the registration activity.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class RegistBackListener implements View.OnClickListener {

    final RegistActivity activity;

    RegistBackListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
