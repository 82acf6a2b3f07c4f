/*
 * Runs one Alipay payment for the order-taking fragment and hands the SDK's raw result string back
 * through the fragment's grabRefreshHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {
    private final String payInfo;
    final TouristCarDriverGrabOrder fragment;

    AlipayPayRunnable(TouristCarDriverGrabOrder grabOrder, String payInfo) {
        this.fragment = grabOrder;
        this.payInfo = payInfo;
    }


    @Override
    public void run() {
        PayTask alipay = new PayTask(fragment.getActivity());
        // pay returns only when the Alipay flow ends, and its raw result string is forwarded
        // without parsing.
        String result = alipay.pay(payInfo);
        Message msg = new Message();
        // Code 2 is the case in RechargeResultHandler that parses the string as an AlipayResult.
        msg.what = 2;
        msg.obj = result;
        fragment.grabRefreshHandler.sendMessage(msg);
    }
}
