/*
 * Dialog button listener that closes its own dialog on click; onClick never reads the holder
 * fragment it keeps.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final TouristCarHisFragment holder;

    DismissDialogClickListener(TouristCarHisFragment holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
