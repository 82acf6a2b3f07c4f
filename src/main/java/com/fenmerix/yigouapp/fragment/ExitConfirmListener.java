/*
 * Dialog button handler that dismisses the dialog and then finishes the activity hosting
 * TouristCarDriverInviteMyList, closing that screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final TouristCarDriverInviteMyList fragment;

    ExitConfirmListener(TouristCarDriverInviteMyList touristCarDriverInviteMyList) {
        this.fragment = touristCarDriverInviteMyList;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.fragment.getActivity().finish();
    }
}
