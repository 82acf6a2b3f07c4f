/*
 * Dialog button handler that sends the user to the login screen. It dismisses the dialog and
 * starts LoginActivity with the extra "login_flag" set to "1". It then finishes the host's
 * activity, so pressing back does not return to this screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginDialogClickListener2  implements DialogInterface.OnClickListener{
    final TouristCarDriverQuoteOrder activity;

    public LoginDialogClickListener2(TouristCarDriverQuoteOrder touristCarDriverQuoteOrder) {
        activity = touristCarDriverQuoteOrder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent localIntent = new Intent(activity.getActivity(), LoginActivity.class);
        localIntent.putExtra("login_flag", "1");
        activity.startActivity(localIntent);
        activity.getActivity().finish();
    }
}
