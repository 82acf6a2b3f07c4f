/*
 * Dialog button listener that closes the dialog, starts LoginActivity from the
 * TouristCarDriverSucceedOrder fragment and then finishes the current activity, so back navigation
 * does not return to it.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * Navigates to the login screen.
 */
class LoginRedirectClickListener2 implements android.content.DialogInterface.OnClickListener {

    final TouristCarDriverSucceedOrder fragment;

    LoginRedirectClickListener2(TouristCarDriverSucceedOrder cold) {
        this.fragment = cold;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(),LoginActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
