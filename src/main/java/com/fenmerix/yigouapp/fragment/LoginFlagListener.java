/*
 * Sends the user to LoginActivity with the extra login_flag set to "1", then finishes this screen
 * so it is removed rather than left behind the login page.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginFlagListener implements DialogInterface.OnClickListener {
    final TouristCarDriverMotocadeOrderMyList activity;

    LoginFlagListener(TouristCarDriverMotocadeOrderMyList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        loginIntent.putExtra("login_flag", "1");
        activity.startActivity(loginIntent);
        activity.finish();
    }
}
