/*
 * Dialog button handler that dismisses the dialog, opens LoginActivity with no extras and finishes
 * the current activity; unlike LoginRedirectListener5 it sets no login_flag.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class ReloginListener implements DialogInterface.OnClickListener {
    final TouristCarDriverInviteMyList fragment;

    ReloginListener(TouristCarDriverInviteMyList touristCarDriverInviteMyList) {
        this.fragment = touristCarDriverInviteMyList;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
        this.fragment.startActivity(intent);
        this.fragment.getActivity().finish();
    }
}
