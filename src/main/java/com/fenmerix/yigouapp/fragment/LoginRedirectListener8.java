/*
 * Confirm handler for the session-expired dialog: it dismisses the dialog, starts LoginActivity
 * with no extras, and finishes the fragment's activity. Unlike LoginFlagListener2, it sends no
 * login_flag.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener8 implements DialogInterface.OnClickListener{
    final TouristCarOrderFragment fragment;

    LoginRedirectListener8(TouristCarOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
