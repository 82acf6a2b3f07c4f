/*
 * Dialog button handler for the review screen that dismisses the dialog, starts LoginActivity with
 * extra login_flag "1", and finishes the review activity so it is not left behind the login page.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class ReviewLoginRedirectListener implements DialogInterface.OnClickListener {

    final TouristCarUserOrderReview owner;

    ReviewLoginRedirectListener(TouristCarUserOrderReview aTouristCarUserOrderReview) {
        owner = aTouristCarUserOrderReview;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(owner, LoginActivity.class);
        intent.putExtra("login_flag", "1");
        owner.startActivity(intent);
        owner.finish();
    }
}
