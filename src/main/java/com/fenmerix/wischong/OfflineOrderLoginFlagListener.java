/*
 * Dialog button handler that dismisses the dialog, opens LoginActivity with the extra login_flag
 * set to the string 1, and finishes the offline order screen so Back from login does not return to
 * it.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * 登陆按钮监听
 * 
 *
 */
class OfflineOrderLoginFlagListener implements DialogInterface.OnClickListener {
    final TouristCarDriverOfflineOrder activity;

    OfflineOrderLoginFlagListener(TouristCarDriverOfflineOrder tourist_Car_Driver_Offerline_Order_RoutingDetails) {
    	this.activity = tourist_Car_Driver_Offerline_Order_RoutingDetails;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("login_flag", "1");
        activity.startActivity(intent);
        activity.finish();
    }
}
