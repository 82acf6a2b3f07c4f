/*
 * Answers the two buttons of the deposit prompt built by showPayPrompt. Cancel dismisses the
 * prompt. Confirm packs the driver and order details into an Intent for TouristCarUserPay, wraps
 * it in a Message and starts PayOrderThread, which checks the order with the service and posts
 * that message to resultHandler.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

class PayChoiceClickListener implements ChoiceListener {
	final TouristCarHisFragment fragment;
	private final String driverName;
	private final String orderNum;
	private final String orderSum;
	private final String orderId;
	private final String plateNum;
	private final String driverPhone;
	PayChoiceClickListener(TouristCarHisFragment fragment, String driverName,
			String orderNum, String orderSum, String orderId, String plateNum,
			String driverPhone) {
		this.fragment = fragment;
		this.driverName = driverName;
		this.orderNum = orderNum;
		this.orderSum = orderSum;
		this.orderId = orderId;
		this.plateNum = plateNum;
		this.driverPhone = driverPhone;
	}
	
	@Override
	public void onChoiceClick(View view) {
		switch (view.getId()) {
		case R.id.chocie_dialog_cancel:
			fragment.confirmDialog.dismiss();
			break;
		// The prompt stays open here; TouristCarResultHandler dismisses it when the thread's
		// message arrives.
		case R.id.chocie_dialog_confirm:
			Intent intent = new Intent(fragment.getActivity(),
					TouristCarUserPay.class);
			intent.putExtra("pay_flag", "0");
			intent.putExtra("pay_handsel", "0");
			intent.putExtra("pay_driver", driverName);
			intent.putExtra("pay_order_num", orderNum);
			intent.putExtra("pay_order_sum", orderSum);
			intent.putExtra("pay_order_id", orderId);
			intent.putExtra("pay_order_plate_num", plateNum);
			intent.putExtra("pay_driver_phone", driverPhone);
		
			// A fresh Message is made per click, so each thread owns the one it fills in and
			// sends.
			Message msg = new Message();
			msg.obj = intent;
			new PayOrderThread(this, orderNum, orderSum,
					driverName, plateNum, msg).start();
			break;
		}
	}
	
}
