/*
 * Dialog button handler that dismisses the dialog, opens LoginActivity marked with a login flag
 * and finishes the order fragment's activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginOnExpiredDialogListener implements DialogInterface.OnClickListener {
    final TouristCarUserGetSuccedOrder order;

    LoginOnExpiredDialogListener(TouristCarUserGetSuccedOrder touristCarUserGetSuccedOrder) {
        this.order = touristCarUserGetSuccedOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.order.getActivity(), LoginActivity.class);
        // This login_flag value of "1" is what sets it apart from the order fragment's other login
        // listener, which sends no extras.
        intent.putExtra("login_flag", "1");
        this.order.startActivity(intent);
        this.order.getActivity().finish();
    }
}
