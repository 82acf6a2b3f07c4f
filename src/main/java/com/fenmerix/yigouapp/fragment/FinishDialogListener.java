package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
    final TouristCarDriverInviteHisList fragment;

    FinishDialogListener(TouristCarDriverInviteHisList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.getActivity().finish();
    }
}
