/*
 * Dialog callback that dismisses the dialog, starts LoginActivity with no extras, and finishes the
 * review-detail activity so it is removed from the back stack.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener2 implements DialogInterface.OnClickListener {
    final TouristCarUserOrderReviewDetail activity;

    LoginRedirectListener2(TouristCarUserOrderReviewDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.activity, LoginActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
