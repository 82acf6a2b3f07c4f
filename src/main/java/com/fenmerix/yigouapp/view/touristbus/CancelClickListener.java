/*
 * Dialog button handler with an empty click body, so pressing the button does nothing beyond the
 * dialog's own default handling.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final TouristCarUserOrderReviewDetail detail;

    CancelClickListener(TouristCarUserOrderReviewDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
