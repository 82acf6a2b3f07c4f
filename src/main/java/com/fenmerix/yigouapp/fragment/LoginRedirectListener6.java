/*
 * Follows the same flow as LoginFlagListener but without the login_flag extra: it dismisses the
 * dialog, starts LoginActivity, then finishes this screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * Jumps to the login page and closes this screen.
 */
class LoginRedirectListener6 implements DialogInterface.OnClickListener {
    final TouristCarDriverMotocadeOrderMyList activity;

    LoginRedirectListener6(TouristCarDriverMotocadeOrderMyList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        // Calling finish() after startActivity removes this screen, so going back from the login
        // page does not return here.
        activity.startActivity(loginIntent);
        activity.finish();
    }
}
