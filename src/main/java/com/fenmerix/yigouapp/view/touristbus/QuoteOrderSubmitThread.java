/*
 * Background thread that submits a price for one order through the fragment's service, posting
 * what 1 to statusHandler on a "1" reply and what 7 on any other reply.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.util.Log;

class QuoteOrderSubmitThread extends Thread {
    final QuotePriceClickListener holder;
    private final String orderNo;
    private final String price;

    QuoteOrderSubmitThread(QuotePriceClickListener holder, String orderNo, String price) {
        this.holder = holder;
        this.orderNo = orderNo;
        this.price = price;
    }

    public void run() {
        try {
            Log.i("info", "报价订单号：" + this.orderNo);
            // The third argument stays empty here, while TripOrderCheckThread calls the same
            // method with an empty price and a filled third argument.
            String result = this.holder.holder.service.modifyOrderPrice(this.orderNo, this.price, "");
            if (result.equals("1")) {
                this.holder.holder.statusHandler.sendEmptyMessage(1);
            } else {
                this.holder.holder.statusHandler.sendEmptyMessage(7);
            }
        } catch (Exception e) {
            // An exception, including one from a null result, is only printed and posts no
            // message.
            e.printStackTrace();
        }

    }
}
