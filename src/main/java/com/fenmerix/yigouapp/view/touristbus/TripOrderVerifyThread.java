/*
 * Background thread with the same steps as TripOrderCheckThread: it calls modifyOrderPrice with an
 * empty price and the extra value, then posts what 1 on a "1" reply and what 7 otherwise.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.util.Log;

class TripOrderVerifyThread extends Thread {
    final RouteEditConfirmListener holder;
    private final String orderNo;
    private final String extra;

    TripOrderVerifyThread(RouteEditConfirmListener holder, String orderNo, String extra) {
        this.holder = holder;
        this.orderNo = orderNo;
        this.extra = extra;
    }

    public void run() {
        try {
            Log.i("info", "行程订单号：" + this.orderNo);
            // Uses the fragment held by the RouteEditConfirmListener; a thrown exception, a null
            // result included, is only printed and sends no message.
            String result = this.holder.fragment.service.modifyOrderPrice(this.orderNo, "", this.extra);
            if (result.equals("1")) {
                this.holder.fragment.statusHandler.sendEmptyMessage(1);
            } else {
                this.holder.fragment.statusHandler.sendEmptyMessage(7);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
