/*
 * Main-thread Handler for accept and reject results on the order details screen: code 0 alerts
 * that the order is missing, codes 1 and 2 alert and reload, other codes do nothing.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 订单详情Handler
 * 
 *
 */
class OrderDetailsHandler extends Handler {
	final TouristCarDriverOrderDetails activity;

	OrderDetailsHandler(TouristCarDriverOrderDetails tourist_Car_Driver_Order_Details) {
		this.activity = tourist_Car_Driver_Order_Details;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			MessageUtil.showAlert(activity, "无此订单信息");
			break;
		case 1:
			MessageUtil.showAlert(activity, "已接受旅行社报价");
			// Setting page to 0 sends the next OrderDetailsLoader run down its branch that reads
			// the order number from the saved getData preferences instead of the intent.
			activity.page = 0;
			activity.loadData();
			break;
		case 2:
			activity.page = 0;
			MessageUtil.showAlert(activity, "已拒绝旅社报价");
			activity.loadData();
			break;
		default:
			break;
		}
	}
}
