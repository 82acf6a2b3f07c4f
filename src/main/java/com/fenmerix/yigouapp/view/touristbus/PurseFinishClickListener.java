/*
 * View click handler that finishes the purse activity, removing it from the back stack.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class PurseFinishClickListener implements View.OnClickListener {
    final TouristCarPurse purse;

    PurseFinishClickListener(final TouristCarPurse purse) {
        this.purse = purse;
    }

    public void onClick(final View v) {
        this.purse.finish();
    }
}
