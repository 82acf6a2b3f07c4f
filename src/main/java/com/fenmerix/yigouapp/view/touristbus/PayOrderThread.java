/*
 * Runs the deposit check off the UI thread. It passes the order number, sum, driver name and plate
 * to updateWithFour, then posts the caller's Message to resultHandler with what set from the
 * reply.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

class PayOrderThread extends Thread {
	final PayChoiceClickListener choiceListener;
	private final String orderNum;
	private final String orderSum;
	private final String driverName;
	private final String plateNum;
	
	private final android.os.Message message;
	PayOrderThread(PayChoiceClickListener choiceListener, String orderNum,
			String orderSum, String driverName, String plateNum,
			android.os.Message message) {
		super();
		this.choiceListener = choiceListener;
		this.orderNum = orderNum;
		this.orderSum = orderSum;
		this.driverName = driverName;
		this.plateNum = plateNum;
		this.message = message;
	}

	@Override
	public void run() {
		String isPay = choiceListener.fragment.service.updateWithFour(orderNum, orderSum, driverName,
				plateNum);
		// A reply of "1" leads to the pay screen. Any other reply leaves what at 0, the default of
		// a new Message, which shows the order-missing toast.
		if (isPay.equals("1")) {
			message.what = 1;
		} else if (isPay.equals("0")) {

			message.what = 0;

		}
		
		choiceListener.fragment.resultHandler.sendMessage(message);
	}
	
}
