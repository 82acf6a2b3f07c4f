/*
 * Dialog button listener that sends the user to LoginActivity and finishes the current activity,
 * so Back does not return to this screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener3 implements DialogInterface.OnClickListener {
    final TouristCarDriverGrabOrder fragment;

    LoginRedirectListener3(TouristCarDriverGrabOrder grabOrder) {
        this.fragment = grabOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent mIntent = new Intent(fragment.getActivity(), LoginActivity.class);
        // The login screen is started before finish(), while the activity is still live.
        fragment.startActivity(mIntent);
        fragment.getActivity().finish();
    }
}
