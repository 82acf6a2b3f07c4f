/*
 * Worker thread that sends a changed offer through appHelper.modifyOffer with type "2", the order
 * id as text and the typed price. A reply equal to "1" posts code 5 to dataHandler; any other
 * reply, a null reply (which throws on equals) or any exception posts code 7, so
 * OrderDetailsMessageHandler closes the progress dialog on every path.
 */
package com.fenmerix.wischong;

import android.util.Log;

/**
 * 报价提交线程
 * 
 *
 */
class QuoteSubmitThread extends Thread {
    private final String price;
    final QuoteInputConfirmListener parent;
    private final int orderId;

    QuoteSubmitThread(QuoteInputConfirmListener listener, int orderId,
                      String price) {
        this.parent = listener;
        this.orderId = orderId;
        this.price = price;
    }

    public void run() {
        try {
            Log.i("info", "报价订单号：" + this.orderId);
            if (this.parent.activity.appHelper.modifyOffer("2", String.valueOf(this.orderId), this.price).equals("1"))
                this.parent.activity.dataHandler.sendEmptyMessage(5);
            else
                this.parent.activity.dataHandler.sendEmptyMessage(7);
        } catch (Exception e) {
            e.printStackTrace();
            this.parent.activity.dataHandler.sendEmptyMessage(7);
        }
    }
}
