/*
 * Background thread that sends one quote change through appConfig.modifyOffer with "1" as the
 * first argument. It reports the outcome to the activity's errorHandler as an empty message.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.util.Log;

class QuoteSubmitThread extends Thread {
    final QuoteConfirmListener listener;
    private final String orderNum;
    private final String quote;

    QuoteSubmitThread(QuoteConfirmListener listener, String orderNum, String quote) {
        this.listener = listener;
        this.orderNum = orderNum;
        this.quote = quote;
    }

    @Override
    public void run() {
        try {
            Log.i("info", "报价订单号：" + this.orderNum);
            String result = this.listener.handler.activity.appConfig.modifyOffer("1", this.orderNum, this.quote);
            // Only a reply of exactly "1" counts as success (code 6). Any other reply, or any
            // exception, including a null result failing the equals call, posts code 5.
            if (result.equals("1"))
                this.listener.handler.activity.errorHandler.sendEmptyMessage(6);
            else
                this.listener.handler.activity.errorHandler.sendEmptyMessage(5);
        } catch (Exception e) {
            e.printStackTrace();
            this.listener.handler.activity.errorHandler.sendEmptyMessage(5);
        }
    }
}
