/*
 * Dialog button listener with an empty onClick, keeping a holder fragment reference it never
 * reads.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final TouristCarHisFragment holder;

    NoOpDialogClickListener(TouristCarHisFragment holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
