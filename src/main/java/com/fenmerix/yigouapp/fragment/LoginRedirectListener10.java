/*
 * Dialog button handler that closes the dialog, opens the login screen with login_flag set, and
 * finishes the activity hosting the fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener10 implements DialogInterface.OnClickListener {
    final TouristCarHistoryFragment2 fragment;

    LoginRedirectListener10(TouristCarHistoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
        // The flag is put as the String "1", so the receiving screen has to read it with
        // getStringExtra, not as an int.
        intent.putExtra("login_flag", "1");
        this.fragment.startActivity(intent);
        this.fragment.getActivity().finish();
    }
}
