/*
 * Dialog button handler for logging in again. It dismisses the dialog, opens the login screen with
 * no extras, unlike the login-flag listener, and finishes the deposit list screen.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * 重新登录处理
 */
class HandselLoginRedirectListener implements DialogInterface.OnClickListener {

    final TouristCarDriverHandselList handselList;

    HandselLoginRedirectListener(TouristCarDriverHandselList handselList) {
        this.handselList = handselList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(handselList,
                LoginActivity.class);
        handselList.startActivity(intent);
        handselList.finish();
    }
}
