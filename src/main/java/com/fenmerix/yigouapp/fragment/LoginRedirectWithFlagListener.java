/*
 * Like LoginRedirectListener3, opens LoginActivity and finishes the current activity, but also
 * passes a login_flag extra of "1" for the login screen to read.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectWithFlagListener implements DialogInterface.OnClickListener {
    final TouristCarDriverGrabOrder fragment;

    LoginRedirectWithFlagListener(TouristCarDriverGrabOrder grabOrder) {
        this.fragment = grabOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent mIntent = new Intent(fragment.getActivity(), LoginActivity.class);
        // The extra is a String, so the receiver must read it with getStringExtra and not as an
        // int.
        mIntent.putExtra("login_flag", "1");
        fragment.startActivity(mIntent);
        fragment.getActivity().finish();
    }
}
