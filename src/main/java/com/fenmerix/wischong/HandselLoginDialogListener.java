/*
 * Dialog button handler that dismisses the dialog, opens the login screen with login_flag set to
 * "1" and finishes the deposit list, which takes the list off the back stack.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * 跳转到登录界面并关闭当前界面
 */
class HandselLoginDialogListener implements DialogInterface.OnClickListener {

    final TouristCarDriverHandselList handselList;

    HandselLoginDialogListener(TouristCarDriverHandselList handselList) {

        this.handselList = handselList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
        Intent intent = new Intent(handselList,
                LoginActivity.class);
        // 登录标识
        intent.putExtra("login_flag", "1");
        handselList.startActivity(intent);
        handselList.finish();
    }
}
