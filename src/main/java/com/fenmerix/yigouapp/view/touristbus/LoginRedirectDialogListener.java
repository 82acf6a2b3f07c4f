/*
 * Dialog-button handler that sends the user to LoginActivity without extras and then finishes
 * TouristCarDriverGetCars. After login the user does not return to the car list.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectDialogListener implements android.content.DialogInterface.OnClickListener {
    final TouristCarDriverGetCars activity;

    LoginRedirectDialogListener(TouristCarDriverGetCars touristCarDriverGetCars) {
        activity = touristCarDriverGetCars;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // finish runs after startActivity so the login screen replaces this activity in the back
        // stack.
        activity.finish();
    }
}
