/*
 * Stand-in for the Alipay SDK's PayTask, which no registry serves: there is no Alipay here, so pay
 * answers at once, as the user leaving the payment would ("6001", cancelled), unless a test's own
 * call has set it to answer paid ("9000"). The answer has the form the app's AlipayResult parses:
 * resultStatus={..};memo={..};result={..}.
 * Test hooks: setAnswerPaid(boolean), getLastOrderInfo().
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	private static boolean answerPaid;
	private static String lastOrderInfo;

	final Activity activity;

	public PayTask(Activity activity) {
		this.activity = activity;
	}

	/** Whether pay answers paid from now on (for tests; false: cancelled by the user). */
	public static void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	/** The order string the app paid last, null before any (for tests). */
	public static String getLastOrderInfo() {
		return lastOrderInfo;
	}

	public String pay(String orderInfo) {
		lastOrderInfo = orderInfo;
		if (answerPaid) {
			return "resultStatus={9000};memo={支付成功};result={" + orderInfo + "&success=\"true\"}";
		}
		return "resultStatus={6001};memo={用户中途取消};result={}";
	}
}
