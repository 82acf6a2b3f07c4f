/*
 * Same flow as OfflineOrderLoginFlagListener but with no login_flag extra: it dismisses the
 * dialog, starts LoginActivity and finishes TouristCarDriverOfflineOrder.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class OfflineOrderLoginListener implements android.content.DialogInterface.OnClickListener {
    final TouristCarDriverOfflineOrder activity;

    OfflineOrderLoginListener(TouristCarDriverOfflineOrder tourist_Car_Driver_Offerline_Order_RoutingDetails) {
    	this.activity = tourist_Car_Driver_Offerline_Order_RoutingDetails;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
