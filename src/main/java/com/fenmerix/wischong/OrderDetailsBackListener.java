/*
 * Back button click handler for the order details screen; any click finishes
 * TouristCarDriverOrderDetails.
 */
package com.fenmerix.wischong;

import android.view.View;

/**
 * 订单详情返回按钮
 * 
 *
 */
class OrderDetailsBackListener implements View.OnClickListener {
    final TouristCarDriverOrderDetails activity;

    OrderDetailsBackListener(TouristCarDriverOrderDetails tourist_Car_Driver_Order_Details) {
        this.activity = tourist_Car_Driver_Order_Details;
    }

    public void onClick(View v) {
    	this.activity.finish();
    }
}
