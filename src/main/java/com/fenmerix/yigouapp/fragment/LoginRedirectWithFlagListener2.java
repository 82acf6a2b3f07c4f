package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectWithFlagListener2 implements DialogInterface.OnClickListener {
    final TouristCarDriverInviteHisList fragment;

    LoginRedirectWithFlagListener2(TouristCarDriverInviteHisList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
        intent.putExtra("login_flag", "1");
        this.fragment.startActivity(intent);
        this.fragment.getActivity().finish();
    }
}
