/*
 * Dialog button listener whose click does nothing, so the dialog just closes.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final TouristCarHisFragment holder;

    NoOpClickListener(TouristCarHisFragment holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
