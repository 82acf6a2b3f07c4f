/*
 * Dialog button listener whose click only dismisses the dialog it belongs to; onClick does not use
 * the stored holder fragment.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class CloseDialogClickListener implements DialogInterface.OnClickListener {
    final TouristCarHisFragment holder;

    CloseDialogClickListener(TouristCarHisFragment holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
