/*
 * Calls checkTravelForm on click and calls retry only if it returns true, so an invalid form stops
 * before any request.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class RegistCheckedNextListener implements View.OnClickListener {

    final RegistActivity activity;

    RegistCheckedNextListener(RegistActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        boolean flag_codeInputCorrect = this.activity.checkTravelForm();
        if (flag_codeInputCorrect) {
            this.activity.retry();
        }
    }
}
