/*
 * Same behaviour as DetailDismissFinishAltListener: the click closes the dialog first and then
 * finishes the review-detail activity.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DetailDismissFinishListener implements DialogInterface.OnClickListener {
    final TouristCarUserOrderReviewDetail activity;

    DetailDismissFinishListener(TouristCarUserOrderReviewDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
