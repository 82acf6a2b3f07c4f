/*
 * Dialog button handler that dismisses the dialog, opens LoginActivity with extra login_flag set
 * to "1", and finishes the order-history screen so it is not left behind the login page.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * 登录跳转的监听器类
 *
 */
class LoginRedirectListener implements DialogInterface.OnClickListener {
    final TouristCarUserOrderHisAir owner;

    LoginRedirectListener(TouristCarUserOrderHisAir aTouristCarUserOrderHisAir) {
        owner = aTouristCarUserOrderHisAir;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(owner, LoginActivity.class);
        intent.putExtra("login_flag", "1");
        owner.startActivity(intent);
        owner.finish();
    }
}
