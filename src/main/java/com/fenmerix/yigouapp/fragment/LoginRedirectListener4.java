package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener4 implements DialogInterface.OnClickListener {
    final TouristCarDriverInviteHisList fragment;

    LoginRedirectListener4(TouristCarDriverInviteHisList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
        this.fragment.startActivity(intent);
        this.fragment.getActivity().finish();
    }
}
