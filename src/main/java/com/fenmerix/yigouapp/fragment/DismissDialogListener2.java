package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final TouristCarDriverInviteHisList fragment;

    DismissDialogListener2(TouristCarDriverInviteHisList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
