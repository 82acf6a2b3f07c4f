/*
 * Dialog button handler with an empty click body, leaving any closing of the dialog to the
 * dialog's default handling of a button press.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final TouristCarUserOrderReviewDetail detail;

    DismissClickListener(TouristCarUserOrderReviewDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
