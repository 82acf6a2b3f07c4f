/*
 * Dialog-button handler that opens LoginActivity with "login_flag" set to "1".
 * TouristCarDriverGetCars keeps running, so it is still there when login returns.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginDialogListener implements android.content.DialogInterface.OnClickListener {
    final TouristCarDriverGetCars activity;

    LoginDialogListener(TouristCarDriverGetCars touristCarDriverGetCars) {
        activity = touristCarDriverGetCars;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        // LoginActivity can read this extra to tell that it was opened from here rather than from
        // a plain redirect.
        intent.putExtra("login_flag", "1");
        activity.startActivity(intent);
    }
}
