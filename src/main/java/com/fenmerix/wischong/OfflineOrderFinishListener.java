/*
 * View click handler for the return control of the offline order screen; any click finishes
 * TouristCarDriverOfflineOrder and nothing else.
 */
package com.fenmerix.wischong;

import android.view.View;

/**
 * 线下订单返回
 * 
 */
class OfflineOrderFinishListener implements View.OnClickListener {
    final TouristCarDriverOfflineOrder activity;

    OfflineOrderFinishListener(TouristCarDriverOfflineOrder tourist_Car_Driver_Offerline_Order_RoutingDetails) {
    	this.activity = tourist_Car_Driver_Offerline_Order_RoutingDetails;
    }

    public void onClick(View v) {
    	this.activity.finish();
    }
}
