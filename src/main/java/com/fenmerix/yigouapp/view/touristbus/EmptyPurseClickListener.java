/*
 * View click handler that takes no action; the purse reference is kept but not used.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class EmptyPurseClickListener implements View.OnClickListener {
    final TouristCarPurse purse;

    EmptyPurseClickListener(final TouristCarPurse purse) {
        this.purse = purse;
    }

    public void onClick(final View v) {
    }
}
