package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * Dialog button handler that dismisses the dialog, opens LoginActivity with no extras and closes
 * the order screen.
 */
class LoginDialogListener implements DialogInterface.OnClickListener {
    final TouristCarUserGetSuccedOrder order;

    LoginDialogListener(TouristCarUserGetSuccedOrder order2) {
        this.order = order2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.order.startActivity(new Intent(this.order.getActivity(), LoginActivity.class));
        // Finishing after the login screen starts drops the order screen from the back stack, so
        // back from login does not return to it.
        this.order.getActivity().finish();
    }
}
