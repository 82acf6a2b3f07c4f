/*
 * Dialog button handler that dismisses the dialog and then finishes the owning
 * TouristCarUserOrderReview activity, closing the review screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class ReviewDismissFinishListener implements DialogInterface.OnClickListener {//关闭DIALOG并退出

    final TouristCarUserOrderReview owner;

    ReviewDismissFinishListener(TouristCarUserOrderReview aTouristCarUserOrderReview) {
        owner = aTouristCarUserOrderReview;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        owner.finish();
    }
}
