/*
 * Worker thread that asks the data service, through the host's fragment, for a count tied to an
 * order, user and token, then sends the returned number to that fragment's handler as the message
 * code.
 */
package com.fenmerix.yigouapp.fragment;

import android.util.Log;

class PriceSubmitThread extends Thread {
    private final String orderNo;
    private final String userId;
    private final String token;
    final BillTabFragment host;
    PriceSubmitThread(BillTabFragment host, String orderNo, String userId, String token) {
        this.host = host;
        this.orderNo = orderNo;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void run() {
        try {
            Log.i("info", (new StringBuilder("报价订单号：")).append(orderNo).toString());
            String s = host.fragment.dataService.getCount(orderNo, userId, token);
            // The reply must parse as an integer, e.g. "3" sends code 3; if parsing or the call
            // fails, the exception is only printed and no message is sent.
            host.fragment.handler.sendEmptyMessage(Integer.valueOf(s).intValue());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
