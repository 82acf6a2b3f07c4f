/*
 * Dialog button handler that dismisses the dialog and then finishes TouristCarDriverOfflineOrder,
 * leaving the offline order screen whichever button index is passed.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

class OfflineOrderCloseListener implements DialogInterface.OnClickListener {
    final TouristCarDriverOfflineOrder activity;

    OfflineOrderCloseListener(TouristCarDriverOfflineOrder tourist_Car_Driver_Offerline_Order_RoutingDetails) {
    	this.activity = tourist_Car_Driver_Offerline_Order_RoutingDetails;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
