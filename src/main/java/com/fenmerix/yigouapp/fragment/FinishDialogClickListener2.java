/*
 * Dialog button handler that dismisses the dialog, then finishes the Activity returned by the
 * quote-order host's getActivity(), which closes that screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishDialogClickListener2 implements DialogInterface.OnClickListener {
    final TouristCarDriverQuoteOrder activity;

    public FinishDialogClickListener2(TouristCarDriverQuoteOrder touristCarDriverQuoteOrder) {
        activity = touristCarDriverQuoteOrder;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
        activity.getActivity().finish();
    }
}
