/*
 * Confirm button of the login-expired dialog from showLoginExpiredDialog; it opens LoginActivity
 * with no extras and finishes the current activity, taking it off the back stack.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectDialogListener2 implements DialogInterface.OnClickListener {
    final TouristCarHistoryFragment fragment;

    LoginRedirectDialogListener2(TouristCarHistoryFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
        this.fragment.startActivity(intent);
        this.fragment.getActivity().finish();
    }
}
